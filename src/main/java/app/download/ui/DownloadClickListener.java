/*
 * Toggles the downloading state of every entry by calling the downloading fragment's view model
 * each time the user clicks the bound view.
 */
package app.download.ui;

import android.view.View;

import com.video.base.ui.BaseVmFragment;
import com.video.video.download.AllDownloadViewModel;
import com.video.video.download.DownloadingFragment;


public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadingFragment fragment;

    public DownloadClickListener(DownloadingFragment downloadingFragment) {
        this.fragment = downloadingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched on every click rather than stored, and is cast to
        // AllDownloadViewModel, so the fragment must be backed by that model type.
        BaseVmFragment baseFragment = this.fragment;
        ((AllDownloadViewModel) baseFragment.getMViewModel()).toggleAllDownloading();
    }
}
