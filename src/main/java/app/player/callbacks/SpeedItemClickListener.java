/*
 * Item click handler for a SpeedListDialog list. Tapping a row other than the current selection
 * dismisses the dialog, records the new index, reports it through onSourceSelected and redraws the
 * list.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.SpeedListDialog;

public final class SpeedItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SpeedListDialog dialog;
    public final SpeedListDialog.SelectionAdapter adapter;

    public SpeedItemClickListener(SpeedListDialog dialog, SpeedListDialog.SelectionAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Tapping the already selected row does nothing and leaves the dialog open.
        if (dialog.selectedIndex != i) {
            dialog.dismiss();
            dialog.selectedIndex = i;
            dialog.listener.onSourceSelected(i);
            adapter.notifyDataSetChanged();
        }
    }
}
