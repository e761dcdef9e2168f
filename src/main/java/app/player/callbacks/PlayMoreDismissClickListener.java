/*
 * Click handler for a PlayMoreDialog that dismisses the dialog and then calls onDismissClick on
 * the dialog's listener, so the callback runs after it closes.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlayMoreDialog;

public final class PlayMoreDismissClickListener implements View.OnClickListener {
    public final PlayMoreDialog dialog;

    public PlayMoreDismissClickListener(PlayMoreDialog playMoreDialog) {
        this.dialog = playMoreDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        dialog.listener.onDismissClick();
    }
}
