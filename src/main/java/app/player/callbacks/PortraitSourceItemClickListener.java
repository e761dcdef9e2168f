/*
 * Handles row taps in the portrait play-source dialog. A row other than the selected one is passed
 * to the dialog's listener, and the dialog closes. Unlike the landscape handler, it neither stores
 * the new position nor redraws the adapter.
 */
package app.player.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.video.PlaySourceDialogPortrait;

public final class PortraitSourceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlaySourceDialogPortrait dialog;

    public PortraitSourceItemClickListener(PlaySourceDialogPortrait playSourceDialogPortrait) {
        this.dialog = playSourceDialogPortrait;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (dialog.getSelectedPosition() != i) {
            dialog.getMListener().onSourceSelected(i);
            dialog.dismiss();
        }
    }
}
