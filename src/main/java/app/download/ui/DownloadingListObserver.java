package app.download.ui;

import androidx.lifecycle.Observer;

import com.video.video.download.CompilationsloadingFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jaygoo.library.m3u8downloader.db.table.M3u8DownloadingInfo;

/**
 * Turns each downloading-list emission into adapter data, keeping the first entry per vod id.
 */
public final class DownloadingListObserver implements Observer {
    public final CompilationsloadingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List it = (List) obj;

        // keeps one entry per vod id (the row shows its task name cut at a space; the task keeps it whole)
        ArrayList<M3u8DownloadingInfo> less = new ArrayList<>();
        fragment.vodIds.clear();
        Iterator it2 = ((Iterable) it).iterator();
        while (it2.hasNext()) {
            M3u8DownloadingInfo x = (M3u8DownloadingInfo) it2.next();
            // vodIds is cleared above, so only ids seen earlier in this emission drop entries. Either
            // branch keeps x only when its id is unseen.
            if (fragment.vodIds.size() > 0) {
                if (!fragment.vodIds.contains(x.getVod_id())) {
                    less.add(x);
                }
            } else {
                less.add(x);
            }
            // Added after the check, so ids A, A, B keep two entries, the first A and B.
            fragment.vodIds.add(x.getVod_id());
        }

        fragment.adapter.setNewData(less);
    }

    public DownloadingListObserver(CompilationsloadingFragment fragment) {
        this.fragment = fragment;
    }
}
