/*
 * Handles the select-all button on the downloaded screen by having the fragment's view model
 * toggle the selection of finished downloads.
 */
package app.download.ui;

import android.view.View;

import com.video.base.ui.BaseVmFragment;
import com.video.video.download.AllDownloadViewModel;
import com.video.video.download.DownloadedFragment;

public final class DownloadedSelectAllClickListener implements View.OnClickListener {
    public final DownloadedFragment fragment;

    @Override
    public final void onClick(View view) {
        // The view model is fetched per click and cast, so it must be an AllDownloadViewModel once
        // the button is live.
        BaseVmFragment viewModel = this.fragment;
        ((AllDownloadViewModel) viewModel.getMViewModel()).toggleAllDone();
    }

    public DownloadedSelectAllClickListener(DownloadedFragment fragment) {
        this.fragment = fragment;
    }
}
