/*
 * Observer of the checked-item count that refreshes the collection screen. It writes the count
 * into the delete label, switches the select-all label between its two texts, and redraws the
 * list.
 */
package collect.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.text.Strings;

import cn.torvolin.main.R;
import cn.torvolin.main.page.collect.CollectFragment;
import cn.torvolin.main.page.collect.CollectViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CollectSelectCountObserver implements Observer<Integer> {
    public final CollectFragment fragment;

    @Override
    public final void onChanged(Integer it) {
        Strings.setTextWithSuffix("删除（", it, '）', (TextView) fragment._$_findCachedViewById(R.id.tvSelectCount));
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // This uses the same threshold as the select-all toggle: with a total of 5, a count of 5
        // shows the deselect text and 4 shows the select text.
        if (it.intValue() >= ((CollectViewModel) fragment.getViewModel()).checkedCountTotal) {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) fragment._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        RecyclerView.Adapter<?> adapter = fragment.adapter;
        Intrinsics.checkNotNull(adapter);
        // The whole list is redrawn so each row's check mark matches the bean flags changed by the
        // view model.
        adapter.notifyDataSetChanged();
    }

    public CollectSelectCountObserver(CollectFragment fragment) {
        this.fragment = fragment;
    }
}
