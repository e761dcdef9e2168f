/*
 * Click handler that calls showSkipDialog(false) on its PlayMoreDialog; the paired on handler
 * passes true, so both share one method.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.PlayMoreDialog;

public final class PlayMoreOffClickListener implements View.OnClickListener {
    public final PlayMoreDialog dialog;

    public PlayMoreOffClickListener(PlayMoreDialog playMoreDialog) {
        this.dialog = playMoreDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.showSkipDialog(false);
    }
}
