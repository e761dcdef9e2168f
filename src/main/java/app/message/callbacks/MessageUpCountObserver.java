/*
 * Reacts to each new selected-item count on the up-message screen. It puts the count in the delete
 * label, shows "deselect all" once the count reaches the view model's list size and "select all"
 * below it, and then redraws the list.
 */
package app.message.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.message.MessageUpFragment;
import cn.torvolin.main.page.main.user.message.MessageUpViewModel;

public final class MessageUpCountObserver implements Observer<Integer> {
    public final MessageUpFragment fragment;

    @Override
    public final void onChanged(Integer it) {
        ((TextView) fragment._$_findCachedViewById(R.id.tvSelectCount)).setText("删除（" + it + '）');
        // For example, 3 selected out of 3 items gives the deselect label, and 2 out of 3 gives
        // select all. An empty list also takes the deselect branch, since 0 >= 0.
        if (it >= ((MessageUpViewModel) fragment.getViewModel()).getListSize()) {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        RecyclerView.Adapter adapter = fragment.adapter;
        adapter.notifyDataSetChanged();
    }

    public MessageUpCountObserver(MessageUpFragment fragment) {
        this.fragment = fragment;
    }
}
