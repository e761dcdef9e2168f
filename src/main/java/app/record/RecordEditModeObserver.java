/*
 * Switches the record screen in and out of edit mode when the observed Boolean changes. The flag
 * is copied to all three section adapters (today, yesterday and earlier), and each adapter is
 * redrawn. The rlEdit bar is shown or hidden, and the header's right text switches between cancel
 * and edit.
 */
package app.record;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import cn.torvolin.main.R;
import cn.torvolin.main.page.record.RecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordEditModeObserver implements Observer {
    public final RecordActivity activity;

    public RecordEditModeObserver(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RecordActivity recordActivity = this.activity;
        Boolean bool = (Boolean) obj;
        RecordActivity.MyAdapter myAdapter = recordActivity.recordAdapter;
        // A null value throws here before any adapter is touched.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        myAdapter.editMode = bool.booleanValue();
        // notifyDataSetChanged rebinds every row, so each row picks up the new editMode.
        myAdapter.notifyDataSetChanged();
        RecordActivity.MyAdapter myAdapter2 = recordActivity.topicAdapter;
        myAdapter2.editMode = bool.booleanValue();
        myAdapter2.notifyDataSetChanged();
        RecordActivity.MyAdapter myAdapter3 = recordActivity.followAdapter;
        myAdapter3.editMode = bool.booleanValue();
        myAdapter3.notifyDataSetChanged();
        ((LinearLayout) recordActivity._$_findCachedViewById(R.id.rlEdit)).setVisibility(bool.booleanValue() ? 0 : 8);
        // The header shows cancel while editing and edit otherwise.
        if (bool.booleanValue()) {
            recordActivity.setHeadRightText("取消");
        } else {
            recordActivity.setHeadRightText("编辑");
        }
    }
}
