/*
 * Handles the select-all button on the compilations-loading screen by having the view model toggle
 * the selection of in-progress downloads rather than finished ones.
 */
package app.download.ui;

import android.view.View;

import com.video.base.ui.BaseVmFragment;
import com.video.video.download.AllDownloadViewModel;
import com.video.video.download.CompilationsloadingFragment;

public final class DownloadingSelectAllClickListener implements View.OnClickListener {
    public final CompilationsloadingFragment fragment;

    @Override
    public final void onClick(View view) {
        // The view model is looked up per click, so the cast to AllDownloadViewModel must hold
        // whenever the button can be pressed.
        BaseVmFragment viewModel = this.fragment;
        ((AllDownloadViewModel) viewModel.getMViewModel()).toggleAllDownloading();
    }

    public DownloadingSelectAllClickListener(CompilationsloadingFragment fragment) {
        this.fragment = fragment;
    }
}
