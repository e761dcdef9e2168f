/*
 * Click handler that only dismisses the AlertDialog it was built with and has no other effect.
 */
package app.player.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
