/*
 * Click handler that first dismisses a PlayMoreDialog and then calls onClose on that dialog's
 * listener, always in that order.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlayMoreDialog;

public final class CloseClickListener implements View.OnClickListener {
    public final PlayMoreDialog dialog;

    public CloseClickListener(PlayMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        dialog.listener.onClose();
    }
}
