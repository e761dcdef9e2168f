/*
 * Deferred task that sets the PlayMoreDialog's tv_head text to the captured string when run, so a
 * caller can post the update to the view's queue.
 */
package app.player.callbacks;

import android.widget.TextView;

import com.video.video.PlayMoreDialog;
import com.video.video.R;

public final class HeadTextRunnable implements Runnable {
    public final PlayMoreDialog dialog;
    public final String text;

    public HeadTextRunnable(PlayMoreDialog dialog, String text) {
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void run() {
        String textContent = this.text;
        ((TextView) dialog.findViewById(R.id.tv_head)).setText(textContent);
    }
}
