/*
 * Reflects the selection count on the compilations-loaded screen. The count goes into the delete
 * label, the select-all button switches between select-all and deselect-all, and all rows are
 * redrawn so their check marks match.
 */
package app.download.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.text.Strings;

import com.video.video.R;
import com.video.video.download.AllDownloadViewModel;
import com.video.video.download.CompilationsloadedFragment;

public final class CompilationsSelectCountObserver implements Observer {
    public final CompilationsloadedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer it = (Integer) obj;
        // The label is built from the prefix "删除（" (delete, open bracket), the count and a
        // one-character suffix, written into tvSelectCount.
        Strings.setTextWithSuffix("删除（", it, (char) 65289, (TextView) fragment._$_findCachedViewById(R.id.tvSelectCount));
        // Reaching doneCount shows "取消全选" (deselect all). With doneCount 5, a count of 5 shows it
        // and a count of 3 shows "全选" (select all). A count of 0 with doneCount 0 also shows
        // deselect all.
        if (((Number) it).intValue() >= ((AllDownloadViewModel) fragment.getMViewModel()).doneCount) {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        fragment.adapter.notifyDataSetChanged();
    }

    public CompilationsSelectCountObserver(CompilationsloadedFragment fragment) {
        this.fragment = fragment;
    }
}
