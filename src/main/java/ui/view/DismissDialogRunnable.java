/*
 * When run, sets the player dialog's mShowing flag to true and then calls its hide().
 */
package ui.view;

/**
 * Player Dialog dismiss
 */
public final class DismissDialogRunnable implements Runnable {

    public final PlayerDialog dialog;

    public DismissDialogRunnable(PlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.mShowing = true;
        dialog.hide();
    }
}
