/*
 * Updates the record screen's delete bar when the selected count changes. tvSelectCount shows the
 * count inside the delete label's brackets. tvSelect reads unselect-all once the count reaches the
 * view model's hisCount and select-all otherwise. All three section adapters are then redrawn so
 * their check marks match.
 */
package app.record;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.record.RecordActivity;
import cn.torvolin.main.page.record.RecordViewModel;

import app.text.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class RecordSelectCountObserver implements Observer {
    public final RecordActivity activity;

    public RecordSelectCountObserver(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecordActivity recordActivity = this.activity;
        Integer num = (Integer) obj;
        Strings.setTextWithSuffix("删除（", num, '）', (TextView) recordActivity._$_findCachedViewById(R.id.tvSelectCount));
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Uses the same >= test as the select-all click, so the button text matches what a tap
        // will do. For example, 5 of 5 shows unselect-all and 4 of 5 shows select-all.
        if (num.intValue() >= ((RecordViewModel) recordActivity.getMViewModel()).hisCount) {
            ((TextView) recordActivity._$_findCachedViewById(R.id.tvSelect)).setText("取消全选");
        } else {
            ((TextView) recordActivity._$_findCachedViewById(R.id.tvSelect)).setText("全选");
        }
        // Rows in every section are rebound, because a selection can span the today, yesterday and
        // earlier lists.
        recordActivity.recordAdapter.notifyDataSetChanged();
        recordActivity.topicAdapter.notifyDataSetChanged();
        recordActivity.followAdapter.notifyDataSetChanged();
    }
}
