/*
 * Runnable that sets the PlayerController's overlay view to VISIBLE when run. It does the same
 * step as ShowPanelTask.
 */
package app.download.callback;

import app.player.controller.PlayerController;

import android.view.View;

public class ShowOverlayTask implements Runnable {

    public ShowOverlayTask(PlayerController videoPanel) {
        super();
        this.owner = videoPanel;
    }

    public final PlayerController owner;

    @Override
    public void run() {
        this.owner.overlayView.setVisibility(View.VISIBLE);
    }

}
