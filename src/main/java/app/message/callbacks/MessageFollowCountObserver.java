/*
 * Reacts to each new selected-item count on the follow-message screen. It writes the count into
 * the delete label, switches the select-all label between "select all" and "deselect all" by
 * comparing the count with the view model's list size, and then redraws the list.
 */
package app.message.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.message.MessageFollowFragment;
import cn.torvolin.main.page.main.user.message.MessageFollowViewModel;

public final class MessageFollowCountObserver implements Observer<Integer> {
    public final MessageFollowFragment fragment;

    @Override
    public final void onChanged(Integer it) {
        ((TextView) fragment._$_findCachedViewById(R.id.tvSelectCount)).setText("删除（" + it + '）');
        // A count at or above the list size means every item is checked, for example 5 of 5, so
        // the label offers to deselect. An empty list gives 0 >= 0, which also shows the deselect
        // label.
        if (it >= ((MessageFollowViewModel) fragment.getViewModel()).getListSize()) {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        RecyclerView.Adapter adapter = fragment.adapter;
        // This rebinds every row, so checked states changed elsewhere show up in the list.
        adapter.notifyDataSetChanged();
    }

    public MessageFollowCountObserver(MessageFollowFragment fragment) {
        this.fragment = fragment;
    }
}
