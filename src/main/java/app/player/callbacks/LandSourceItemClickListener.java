/*
 * Handles row taps in the landscape play-source dialog. A tap on a different row stores it as the
 * selected position and redraws the adapter so the highlight moves. It then passes the index to
 * the dialog's listener and closes the dialog.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.PlaySourceDialogLandSpace;

public final class LandSourceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlaySourceDialogLandSpace.SelectionAdapter adapter;
    public final PlaySourceDialogLandSpace dialog;

    public LandSourceItemClickListener(PlaySourceDialogLandSpace playSourceDialogLandSpace, PlaySourceDialogLandSpace.SelectionAdapter selectionAdapter) {
        this.dialog = playSourceDialogLandSpace;
        this.adapter = selectionAdapter;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Tapping the row that is already selected does nothing, and the dialog stays open.
        if (dialog.getSelectedPosition() != i) {
            dialog.setSelectedPosition(i);
            this.adapter.notifyDataSetChanged();
            dialog.getMListener().onSourceSelected(i);
            dialog.dismiss();
        }
    }
}
