/*
 * Runnable that writes the title captured at construction into the PlayerController's titleView
 * when run. Reassigning the caller's variable afterwards does not change what it shows.
 */
package app.download.callback;

import app.player.controller.PlayerController;

public final class TextSetTask implements Runnable {

    public TextSetTask(PlayerController videoPanel, String text) {
        super();
        this.owner = videoPanel;
        this.text = text;
    }

    public final PlayerController owner;

    public final String text;

    @Override
    public final void run() {
        PlayerController panel = this.owner;
        String title = this.text;
        panel.titleView.setText(title);
    }

}
