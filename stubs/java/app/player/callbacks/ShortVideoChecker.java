// Stand-in for the project's missing app.player.callbacks.ShortVideoChecker (the player issue writes the real
// one: it asks the server which player a video takes and hands the answer to PlayerLaunchRunnable). Until
// then this one takes PlayerLaunchRunnable's normal-player path: BamaPlayerActivity with KEY_VOD_ID, started
// by class name. Delete this file when the real ShortVideoChecker comes into the build.
package app.player.callbacks;

import android.content.Intent;

import com.video.base.BaseApp;

public final class ShortVideoChecker {
    public static final ShortVideoChecker INSTANCE = new ShortVideoChecker();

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
