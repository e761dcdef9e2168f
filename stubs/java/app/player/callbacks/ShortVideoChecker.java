// TEMPORARY stand-in for the project's app.player.callbacks.ShortVideoChecker, which is missing
// from the tree (player area: it asks the server which player to use, then runs
// PlayerLaunchRunnable). app.user.HistoryItemClickListener calls checkShortVideo(vodId); until the
// real one is written this opens the VOD player by class name with the vod id. DELETE THIS FILE
// when the real ShortVideoChecker comes into the build (it would be a duplicate class).
package app.player.callbacks;

import android.content.Intent;

import com.video.base.BaseApp;

public final class ShortVideoChecker {
    private ShortVideoChecker() {
    }

    public static void checkShortVideo(String vodId) {
        Intent intent = new Intent();
        intent.setClassName(BaseApp.getContext(), "com.video.video.BamaPlayerActivity");
        intent.putExtra("KEY_VOD_ID", vodId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApp.getContext().startActivity(intent);
    }
}
