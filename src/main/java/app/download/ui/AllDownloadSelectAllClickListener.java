/*
 * Handles the select-all button on the compilations-loaded screen by asking the fragment's view
 * model to toggle the selection of finished downloads.
 */
package app.download.ui;

import android.view.View;

import com.video.base.ui.BaseVmFragment;
import com.video.video.download.AllDownloadViewModel;
import com.video.video.download.CompilationsloadedFragment;

public final class AllDownloadSelectAllClickListener implements View.OnClickListener {
    public final CompilationsloadedFragment fragment;

    @Override
    public final void onClick(View view) {
        // The view model is looked up on each click rather than cached. It must be an
        // AllDownloadViewModel by the time the button can be pressed, or the cast fails.
        BaseVmFragment viewModel = this.fragment;
        ((AllDownloadViewModel) viewModel.getMViewModel()).toggleAllDone();
    }

    public AllDownloadSelectAllClickListener(CompilationsloadedFragment fragment) {
        this.fragment = fragment;
    }
}
