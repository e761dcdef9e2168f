/*
 * Click handler for a PlayMoreDialog that dismisses the dialog and then calls onCancelClick on the
 * dialog's listener, so the dialog is already closed when the callback runs.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlayMoreDialog;

public final class PlayMoreCancelClickListener implements View.OnClickListener {
    public final PlayMoreDialog dialog;

    public PlayMoreCancelClickListener(PlayMoreDialog playMoreDialog) {
        this.dialog = playMoreDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        dialog.listener.onCancelClick();
    }
}
