/*
 * Runnable that puts a title into the controller's marquee view. For titles longer than ten
 * characters it also sets the marquee's fields and calls b().
 */
package app.download.callback;

import app.player.controller.PlayerController;

import com.xiaweizi.marquee.MarqueeTextView;

public final class MarqueeTextTask implements Runnable {

    public MarqueeTextTask(PlayerController videoPanel, String text) {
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
        panel.marqueeView.setText(title);
        // long titles start scrolling
        if (title.length() > 10) {
            MarqueeTextView marquee = panel.marqueeView;
            marquee.p = 0;
            marquee.q = true;
            marquee.r = true;
            marquee.b();
        }

    }

}
