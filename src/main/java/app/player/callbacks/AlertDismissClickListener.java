/*
 * Click handler that closes the AlertDialog it was built with, calling dismiss on any click and
 * ignoring which view was pressed.
 */
package app.player.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
