/*
 * Dismisses the ConfirmDownloadDialog passed to the constructor on each click, and does nothing
 * else; no listener is called and no dialog state is changed.
 */
package app.player.callbacks;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final ConfirmDownloadDialog dialog;

    public DialogDismissClickListener(ConfirmDownloadDialog confirmDownloadDialog) {
        this.dialog = confirmDownloadDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
