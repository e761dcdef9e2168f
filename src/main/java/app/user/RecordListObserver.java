/*
 * Shows the user fragment's recent play records whenever the observed list changes.
 */
package app.user;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.UserFragment;

import java.util.List;

public final class RecordListObserver implements Observer<List> {
    public final UserFragment fragment;

    public RecordListObserver(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List list) {
        // A non-empty list replaces the adapter's data and shows the RecyclerView. An empty list
        // only hides the RecyclerView, so the adapter keeps whatever data it had before.
        if (!list.isEmpty()) {
            ((UserFragment.MyAdapter) fragment.getRecordAdapter()).setNewData(list);
            ((RecyclerView) fragment._$_findCachedViewById(R.id.recycle_record)).setVisibility(View.VISIBLE);
        } else {
            ((RecyclerView) fragment._$_findCachedViewById(R.id.recycle_record)).setVisibility(View.GONE);
        }
    }
}
