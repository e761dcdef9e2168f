/*
 * Narrows the downloaded list to one title. Each emitted list of finished downloads is filtered to
 * items whose vod id equals the view model's vodId, and the result replaces the adapter's data.
 */
package app.download.ui;

import androidx.lifecycle.Observer;

import com.video.video.download.AllDownloadViewModel;
import com.video.video.download.DownloadedFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo;

public final class DownloadedSearchObserver implements Observer {
    public final DownloadedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List it = (List) obj;
        List arrayList = new ArrayList();
        Iterator it2 = ((Iterable) it).iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // equals is called on each item's id, so every item needs a non-null vod id, while a
            // null vodId in the view model matches nothing. Example: vodId "12" with ids 12, 7, 12
            // keeps two rows.
            if (((M3u8DoneInfo) next).getVod_id().equals(((AllDownloadViewModel) fragment.getMViewModel()).vodId)) {
                arrayList.add(next);
            }
        }
        fragment.adapter.setNewData(arrayList);
    }

    public DownloadedSearchObserver(DownloadedFragment fragment) {
        this.fragment = fragment;
    }
}
