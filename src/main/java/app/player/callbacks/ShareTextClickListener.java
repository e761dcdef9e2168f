/*
 * Click handler that passes the string captured at construction to
 * ShortVideoChecker.INSTANCE.checkShortVideo each time its view is clicked.
 */
package app.player.callbacks;

import android.view.View;

import com.video.video.VideoDiscussDetailActivity;

public final class ShareTextClickListener implements View.OnClickListener {
    public final String text;

    public ShareTextClickListener(String text) {
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = VideoDiscussDetailActivity.defaultIndex;
        ShortVideoChecker.INSTANCE.checkShortVideo(text);
    }
}
