/*
 * Puts the player screen of a BamaPlayerActivity into an error state after loading a resource
 * fails. It posts a failure message to the controller, shows the play and pause buttons, hides the
 * progress bar, title, bottom bar and seek bar, and points both buttons at click delegates. It
 * then reports the failure through the activity's view model.
 */
package app.player.callbacks;

import android.view.View;
import app.download.callback.ClickDelegate;
import app.download.callback.ClickDelegateAlt;
import app.player.controller.PlayerController;
import app.download.callback.ShowOverlayTask;
import app.download.callback.TextSetTask;

import com.video.video.BamaPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BamaErrorRunnable implements Runnable {

    public final BamaPlayerActivity activity;

    public BamaErrorRunnable(BamaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayerController playerController = activity.getPlayerController();
        // checkNotNull throws if the activity has no controller yet, so this runnable must only
        // run once the controller exists.
        Intrinsics.checkNotNull(playerController);
        // The text is set through a posted task, so it is applied after this run method returns
        // rather than right away.
        playerController.post(new TextSetTask(playerController, "嗅探资源失败,请换来源或者联系客服解决！"));
        PlayerController playerController2 = activity.getPlayerController();
        Intrinsics.checkNotNull(playerController2);
        playerController2.playButton.setVisibility(View.VISIBLE);
        playerController2.pauseButton.setVisibility(View.VISIBLE);
        playerController2.progressBar.setVisibility(View.GONE);
        playerController2.titleView.setVisibility(View.GONE);
        playerController2.bottomBar.setVisibility(View.GONE);
        playerController2.seekBar.setVisibility(View.GONE);
        playerController2.overlayView.post(new ShowOverlayTask(playerController2));
        playerController2.playButton.setOnClickListener(new ClickDelegate(playerController2));
        playerController2.pauseButton.setOnClickListener(new ClickDelegateAlt(playerController2));
        // setAllView(false) is skipped while the controller is locked, so the views of a locked
        // screen are left as they are.
        if (!playerController2.isLocked()) {
            playerController2.setAllView(false);
        }
        activity.getMViewModel().feedback(0, true, true);
    }
}
