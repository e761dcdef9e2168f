/*
 * Redraws the downloading fragment's whole list through its adapter each time the observed
 * LiveData changes, after logging a fixed message under the download tag.
 */
package app.download.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.video.video.download.DownloadingFragment;


public final class DownloadObserver implements Observer {
    public final DownloadingFragment fragment;

    public DownloadObserver(DownloadingFragment downloadingFragment) {
        this.fragment = downloadingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DownloadingFragment downloadingFragment = this.fragment;
        Log.e("download", "\u5237\u65b0");
        // The changed value is ignored and every row is rebound, so the adapter's data must
        // already be updated when this fires.
        downloadingFragment.adapter.notifyDataSetChanged();
    }
}
