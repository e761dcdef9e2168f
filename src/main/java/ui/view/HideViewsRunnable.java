/*
 * Hides the player dialog's top bar, bottom bar and extra view together in one pass.
 */
package ui.view;

import android.view.View;

/**
 * hides the player's top, bottom and extra views
 */
public class HideViewsRunnable implements Runnable {

    public final PlayerDialog dialog;

    public HideViewsRunnable(PlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // GONE, unlike INVISIBLE, also releases each view's layout space.
        dialog.topBar.setVisibility(View.GONE);
        dialog.bottomBar.setVisibility(View.GONE);
        dialog.extraView.setVisibility(View.GONE);
    }
}
