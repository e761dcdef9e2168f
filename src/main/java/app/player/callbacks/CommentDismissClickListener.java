/*
 * Click handler that closes a CommentDialog, calling hideInput before dismiss so the keyboard is
 * not left open once the dialog is gone.
 */
package app.player.callbacks;

import android.view.View;

public final class CommentDismissClickListener implements View.OnClickListener {
    public final CommentDialog dialog;

    public CommentDismissClickListener(CommentDialog commentDialog) {
        this.dialog = commentDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.hideInput();
        dialog.dismiss();
    }
}
