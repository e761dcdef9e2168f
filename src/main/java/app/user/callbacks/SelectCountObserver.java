/*
 * Reacts to each change in the selected-message count. It rewrites the delete button label with
 * the count, flips the select button between its two labels, and redraws the whole list.
 */
package app.user.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvolin.main.R;
import cn.torvolin.main.page.main.user.message.SystemMessageViewModel;
import cn.torvolin.main.page.main.user.user_home.MyMessageFragment;

import app.text.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCountObserver implements Observer {
    public final MyMessageFragment fragment;

    public SelectCountObserver(MyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Integer count = (Integer) value;
        // The count is passed with the prefix text and a closing bracket character to build the
        // delete label.
        Strings.setTextWithSuffix("删除（", count, '）', (TextView) fragment._$_findCachedViewById(R.id.tvSelectCount));
        Intrinsics.checkNotNullExpressionValue(count, "it");
        // Once the count reaches the total, the button offers to cancel select-all. Below the
        // total, it offers to select all.
        if (count >= ((SystemMessageViewModel) fragment.getViewModel()).getTotalCount()) {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        RecyclerView.Adapter adapter = fragment.adapter;
        // The fragment's adapter must already be set when a count arrives.
        Intrinsics.checkNotNull(adapter);
        // A full refresh lets every row show its new checked state.
        adapter.notifyDataSetChanged();
    }
}
