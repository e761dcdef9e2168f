/*
 * A click listener that ends the WebViewActivity it was built with by calling finish on it, so the
 * page's back button leaves the screen.
 */
package app.player.callbacks.web;

import android.view.View;

import com.video.video.webview.WebViewActivity;

/**
 * The promo page's back button closes the page.
 */
public final class BackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public BackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
