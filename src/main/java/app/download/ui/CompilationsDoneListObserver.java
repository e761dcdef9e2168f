/*
 * Rebuilds the finished-downloads list on the compilations screen each time the observed list
 * changes. It keeps only the first item for each vod id and hands that shorter list to the
 * fragment's adapter. The fragment's vodIds collection is shared state, emptied and refilled here
 * on every emission.
 */
package app.download.ui;

import androidx.lifecycle.Observer;

import com.video.video.download.CompilationsloadedFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo;

public final class CompilationsDoneListObserver implements Observer {
    public final CompilationsloadedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List it = (List) obj;

        // Clearing first means only ids seen earlier in this same emission can drop an item; ids
        // from the previous emission do not.
        fragment.vodIds.clear();

        // keeps one entry per vod id (the row shows its task name cut at a space; the task keeps it whole)
        ArrayList<M3u8DoneInfo> less = new ArrayList<>();
        Iterator it2 = ((Iterable) it).iterator();
        while (it2.hasNext()) {
            M3u8DoneInfo x = (M3u8DoneInfo) it2.next();
            // Both branches keep x only when its id has not been seen yet. Example: ids A, B, A, C
            // give rows A, B, C.
            if (fragment.vodIds.size() > 0) {
                if (!fragment.vodIds.contains(x.getVod_id())) {
                    less.add(x);
                }
            } else {
                less.add(x);
            }
            // The id is added for dropped items too, so afterwards vodIds covers every id in the
            // emission.
            fragment.vodIds.add(x.getVod_id());
        }

        fragment.adapter.setNewData(less);
    }

    public CompilationsDoneListObserver(CompilationsloadedFragment fragment) {
        this.fragment = fragment;
    }
}
