/*
 * Runnable that marks the PlayerController as showing and only then calls hide(), so hide() runs
 * with mShowing already true.
 */
package app.download.callback;

import app.player.controller.PlayerController;

public final class DelayedHideTask implements Runnable {

    public DelayedHideTask(PlayerController videoPanel) {
        super();
        this.owner = videoPanel;
    }

    public final PlayerController owner;

    @Override
    public final void run() {
        this.owner.mShowing = true;
        this.owner.hide();
    }

}
