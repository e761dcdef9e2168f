/*
 * Reflects the selection count on the compilations-loading screen. The count goes into the delete
 * label, the select-all text flips against downloadingCount, and all rows are redrawn so their
 * selection marks match.
 */
package app.download.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.text.Strings;

import com.video.video.R;
import com.video.video.download.AllDownloadViewModel;
import com.video.video.download.CompilationsloadingFragment;

public final class DownloadingSelectCountObserver implements Observer {
    public final CompilationsloadingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer it = (Integer) obj;
        // The count is placed after the prefix "删除（" (delete, open bracket) and before a
        // one-character suffix, and tvSelectCount receives the result.
        Strings.setTextWithSuffix("删除（", it, (char) 65289, (TextView) fragment._$_findCachedViewById(R.id.tvSelectCount));
        // This check compares against downloadingCount, not doneCount. Example: with
        // downloadingCount 6, a count of 6 shows "取消全选" (deselect all) and a count of 1 shows "全选"
        // (select all).
        if (((Number) it).intValue() >= ((AllDownloadViewModel) fragment.getMViewModel()).downloadingCount) {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        fragment.adapter.notifyDataSetChanged();
    }

    public DownloadingSelectCountObserver(CompilationsloadingFragment fragment) {
        this.fragment = fragment;
    }
}
