/*
 * Keeps the fans selection controls in step with each selected count the fragment receives: the
 * delete label shows the count, the select button switches between deselect-all and select-all,
 * and the list is redrawn.
 */
package app.message.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.message.MessageFansFragment;
import cn.torvolin.main.page.main.user.message.MessageFansViewModel;

public final class MessageFansSelectCountObserver implements Observer<Integer> {
    public final MessageFansFragment fragment;

    public MessageFansSelectCountObserver(MessageFansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer it) {
        ((TextView) fragment._$_findCachedViewById(R.id.tvSelectCount)).setText("删除（" + it + '）');
        // This is the same >= getTotalCount test as the select-all listener, so the label names
        // what the next click will do. Example: 4 of 4 shows deselect-all and 1 of 4 shows
        // select-all.
        if (it.intValue() >= ((MessageFansViewModel) fragment.getViewModel()).getTotalCount()) {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        RecyclerView.Adapter listAdapter = fragment.adapter;
        // Rebinds every row so that the list shows the selection that just changed.
        listAdapter.notifyDataSetChanged();
    }
}
