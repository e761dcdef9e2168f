/*
 * Dismisses the NoDataDialog and then calls onClose on that dialog's listener, so the listener
 * runs after the dialog has already been dismissed.
 */
package app.player.callbacks;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final NoDataDialog dialog;

    public CancelDialogClickListener(NoDataDialog noDataDialog) {
        this.dialog = noDataDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
        dialog.listener.onClose();
    }
}
