/*
 * Counterpart of the off handler: it calls showSkipDialog(true) on the PlayMoreDialog and does not
 * dismiss it.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlayMoreDialog;

public final class PlayMoreOnClickListener implements View.OnClickListener {
    public final PlayMoreDialog dialog;

    public PlayMoreOnClickListener(PlayMoreDialog playMoreDialog) {
        this.dialog = playMoreDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.showSkipDialog(true);
    }
}
