// TEMPORARY stand-in for app.player.callbacks.ShortVideoChecker
// (missing from the tree; the player issue 4 writes it, its body is app.player.callbacks.PlayerLaunchRunnable), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package app.player.callbacks;

import android.content.Intent;

import com.video.base.BaseApp;

public final class ShortVideoChecker {
    public static final ShortVideoChecker INSTANCE = new ShortVideoChecker();

    private ShortVideoChecker() {
    }

    /** Opens the built-in player for the video (the PlayerLaunchRunnable path for data 0). */
    public static void checkShortVideo(String vodId) {
        Intent intent = new Intent();
        intent.setClassName(BaseApp.getContext(), "com.video.video.BamaPlayerActivity");
        intent.putExtra("KEY_VOD_ID", vodId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.getContext().startActivity(intent);
    }
}
