/*
 * Reflects the selection count on the downloaded screen. It updates the delete label, switches the
 * select-all button's text, and redraws all rows so their check marks follow.
 */
package app.download.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.text.Strings;

import com.video.video.R;
import com.video.video.download.AllDownloadViewModel;
import com.video.video.download.DownloadedFragment;

public final class DownloadedSelectCountObserver implements Observer {
    public final DownloadedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Integer it = (Integer) obj;
        // The text passed on is the prefix "删除（" (delete, open bracket), then the count, then a
        // one-character suffix, and tvSelectCount is the target view.
        Strings.setTextWithSuffix("删除（", it, (char) 65289, (TextView) fragment._$_findCachedViewById(R.id.tvSelectCount));
        // Once the count reaches doneCount, the button reads "取消全选" (deselect all). Example: with
        // doneCount 4, a count of 4 or more shows it and a count of 2 shows "全选" (select all).
        if (((Number) it).intValue() >= ((AllDownloadViewModel) fragment.getMViewModel()).doneCount) {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        fragment.adapter.notifyDataSetChanged();
    }

    public DownloadedSelectCountObserver(DownloadedFragment fragment) {
        this.fragment = fragment;
    }
}
