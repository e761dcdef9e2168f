/*
 * Reacts to a new selected count in the follow-up fragment. It writes the count into the delete
 * label, switches the select-all label between "全选" and "取消全选", and rebinds the list.
 */
package app.followup.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.text.Strings;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.zhuigeng.FollowUpFragment;
import cn.torvolin.main.page.main.user.zhuigeng.FollowUpViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCountObserver implements Observer {
    public final FollowUpFragment fragment;

    public SelectCountObserver(FollowUpFragment followUpFragment) {
        this.fragment = followUpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FollowUpFragment followUpFragment = this.fragment;
        Integer it = (Integer) obj;
        int i = FollowUpFragment.zero;
        // The count goes between the prefix "删除（" and the given char suffix. It is passed before
        // the null check below.
        Strings.setTextWithSuffix("删除（", it, (char) 65289, (TextView) followUpFragment._$_findCachedViewById(R.id.tvSelectCount));
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // This uses the same threshold as SelectAllClickListener: count ≥ item count reads as all
        // selected, so the label offers to cancel. For example, 0 items with count 0 shows "取消全选".
        if (it.intValue() >= ((FollowUpViewModel) followUpFragment.getViewModel()).getItemCount()) {
            ((TextView) followUpFragment._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) followUpFragment._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        RecyclerView.Adapter adapter = followUpFragment.adapter;
        Intrinsics.checkNotNull(adapter);
        // A full rebind lets each row reflect its checked flag. The adapter must exist before the
        // first count arrives, or checkNotNull throws.
        adapter.notifyDataSetChanged();
    }
}
