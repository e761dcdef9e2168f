/*
 * Runnable that posts 4 to the activity's cast index LiveData; postValue lets it run safely off
 * the main thread.
 */
package app.player.callbacks;

import com.video.video.BamaPlayerActivity;

public final class PlayerPostRunnable implements Runnable {

    public final BamaPlayerActivity activity;

    public PlayerPostRunnable(BamaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getMViewModel().getCastIndexLive().postValue(4);
    }
}
