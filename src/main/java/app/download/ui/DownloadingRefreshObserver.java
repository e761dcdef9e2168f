/*
 * Redraws the in-progress list on the compilations-loading screen whenever the observed refresh
 * signal fires, whether the emitted Boolean is true or false.
 */
package app.download.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.video.video.download.CompilationsloadingFragment;

public final class DownloadingRefreshObserver implements Observer {
    public final CompilationsloadingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        String message = "刷新downloadingList";


        // Writes an error-level log line under the tag "download" on each signal.
        Log.e("download", message);
        // Only rebinds existing rows; the adapter's data is not replaced.
        fragment.adapter.notifyDataSetChanged();
    }

    public DownloadingRefreshObserver(CompilationsloadingFragment fragment) {
        this.fragment = fragment;
    }
}
