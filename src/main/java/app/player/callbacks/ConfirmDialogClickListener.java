/*
 * Dismisses the NoDataDialog and then calls enter on that dialog's listener, so the confirm action
 * runs after the dialog has been dismissed.
 */
package app.player.callbacks;

import android.view.View;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final NoDataDialog dialog;

    public ConfirmDialogClickListener(NoDataDialog noDataDialog) {
        this.dialog = noDataDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
        dialog.listener.enter();
    }
}
