/*
 * Watches the live player's ad state and decides when the stream starts playing. Value 1 is
 * answered at once by writing 4 to adStateLive. Values 3 and 4 both play the URL held in the view
 * model's urlLive and label the line as its index plus one, unless the Activity is already
 * finishing. Any other value, including null, is ignored.
 */
package app.live.ui;

import androidx.lifecycle.Observer;

import com.video.video.live.LivePlayerActivity;
import com.video.video.live.LivePlayerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LiveStateObserver implements Observer {
    public final LivePlayerActivity activity;
    public final LivePlayerViewModel viewModel;

    public LiveStateObserver(LivePlayerActivity livePlayerActivity, LivePlayerViewModel livePlayerViewModel) {
        this.activity = livePlayerActivity;
        this.viewModel = livePlayerViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        LivePlayerActivity boundActivity = this.activity;
        LivePlayerViewModel boundViewModel = this.viewModel;
        LivePlayerActivity livePlayerActivity = boundActivity;
        LivePlayerViewModel livePlayerViewModel = boundViewModel;

        Integer num = (Integer) obj;
        if (num != null && num.intValue() == 1) {
            // The start-ad request that belonged here did not survive decompiling, and no ad
            // can fill the overlay in this build, so the ad phase ends at once with the no-fill
            // result 4, which plays the line as below.
            livePlayerViewModel.adStateLive.setValue(4);
        } else if (num == null || num.intValue() != 3) {
            // Reached for anything but 3: only 4 continues, and a finishing Activity skips
            // playback so no stream starts on a closing screen.
            if (num == null || num.intValue() != 4 || livePlayerActivity.isFinishing()) {
                return;
            }
            // String.valueOf turns a null URL into the text "null" instead of throwing.
            livePlayerActivity.playUrl(String.valueOf(livePlayerViewModel.urlLive.getValue()));
            LiveController liveController = livePlayerActivity.controller;
            if (liveController != null) {
                // The controller is a late-initialized property, so an unset controller raises the
                // Kotlin uninitialized-property error rather than a NullPointerException.
                liveController.setSource(((LivePlayerViewModel) livePlayerActivity.getMViewModel()).lineIndex + 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
        } else if (livePlayerActivity.isFinishing()) {
        } else {
            livePlayerActivity.playUrl(String.valueOf(livePlayerViewModel.urlLive.getValue()));
            LiveController liveController2 = livePlayerActivity.controller;
            if (liveController2 != null) {
                liveController2.setSource(((LivePlayerViewModel) livePlayerActivity.getMViewModel()).lineIndex + 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
        }
    }
}
