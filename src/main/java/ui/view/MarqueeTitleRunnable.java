/*
 * Puts a new title on the player dialog's marquee view. For long titles it also resets three of
 * that view's fields and calls its b().
 */
package ui.view;

import com.xiaweizi.marquee.MarqueeTextView;

/**
 * update title content and marquee textview if has long title
 */
public final class MarqueeTitleRunnable implements Runnable {

    public final PlayerDialog dialog;
    public final String title;

    public MarqueeTitleRunnable(PlayerDialog dialog, String title) {
        this.dialog = dialog;
        this.title = title;
    }

    @Override
    public final void run() {
        // title must be non-null, since length() is called on it right after.
        dialog.marqueeTextView.setText(title);
        // Ten characters is the cutoff: "Episode 12" (10 characters) only sets the text, while
        // "Episode 123" (11 characters) also runs this block.
        if (title.length() > 10) {
            MarqueeTextView marqueeTextView = dialog.marqueeTextView;
            marqueeTextView.p = 0;
            marqueeTextView.q = true;
            marqueeTextView.r = true;
            marqueeTextView.b();
        }
    }
}
