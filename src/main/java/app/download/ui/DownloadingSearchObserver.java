/*
 * Narrows the downloading list to one title. Each emitted list of in-progress downloads is
 * filtered to the items whose vod id equals the view model's vodId, and that list becomes the
 * adapter's data.
 */
package app.download.ui;

import androidx.lifecycle.Observer;

import com.video.video.download.AllDownloadViewModel;
import com.video.video.download.DownloadingFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jaygoo.library.m3u8downloader.db.table.M3u8DownloadingInfo;

public final class DownloadingSearchObserver implements Observer {
    public final DownloadingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List it = (List) obj;
        List arrayList = new ArrayList();
        Iterator it2 = ((Iterable) it).iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // equals is invoked on the item's id, so each item must have a non-null vod id, while
            // a null vodId in the view model matches no item. Example: vodId "3" with ids 3, 3, 9
            // leaves two rows.
            if (((M3u8DownloadingInfo) next).getVod_id().equals(((AllDownloadViewModel) fragment.getMViewModel()).vodId)) {
                arrayList.add(next);
            }
        }
        fragment.adapter.setNewData(arrayList);
    }

    public DownloadingSearchObserver(DownloadingFragment fragment) {
        this.fragment = fragment;
    }
}
