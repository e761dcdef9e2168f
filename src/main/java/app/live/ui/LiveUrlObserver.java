/*
 * Watches the live stream URL and chooses between playing it at once and entering the ad phase. It
 * looks up the ad configured for position 3. Unless that ad is active and the free time has
 * passed, it plays the new URL and labels the line. Otherwise it only sets the ad state to 1 and
 * leaves playback to the ad-state observer.
 */
package app.live.ui;

import androidx.lifecycle.Observer;

import com.video.base.bean.AdvertisementBean;
import com.video.video.live.LivePlayerActivity;
import com.video.video.live.LivePlayerViewModel;

import app.store.AppStore;

import kotlin.jvm.internal.Intrinsics;

public final class LiveUrlObserver implements Observer {
    public final LivePlayerActivity activity;
    public final LivePlayerViewModel viewModel;

    public LiveUrlObserver(LivePlayerViewModel livePlayerViewModel, LivePlayerActivity livePlayerActivity) {
        this.viewModel = livePlayerViewModel;
        this.activity = livePlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LivePlayerViewModel boundViewModel = this.viewModel;
        LivePlayerActivity boundActivity = this.activity;
        LivePlayerActivity livePlayerActivity = boundActivity;
        LivePlayerViewModel livePlayerViewModel = boundViewModel;

        String str = (String) obj;
        AdvertisementBean findAdByPosition = AppStore.INSTANCE.findAdByPosition(3);
        long currentTimeMillis = System.currentTimeMillis();
        // Plays directly when any check fails: no ad, a non-positive duration, a status other than
        // 1, or the current time in seconds not past free_time. For example, with free_time 1000
        // and a clock of 900 seconds, the URL plays.
        if (findAdByPosition == null || findAdByPosition.getSeconds() <= 0 || findAdByPosition.getStatus() != 1 || currentTimeMillis / 1000 <= AppStore.appConfig.getFree_time()) {
            Intrinsics.checkNotNullExpressionValue(str, "it");
            livePlayerActivity.playUrl(str);
            LiveController liveController = livePlayerActivity.controller;
            if (liveController != null) {
                liveController.setSource(((LivePlayerViewModel) livePlayerActivity.getMViewModel()).lineIndex + 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
        } else {
            // Only the state changes here; the ad-state observer later reads the URL back from
            // urlLive when the state becomes 3 or 4.
            livePlayerViewModel.adStateLive.setValue(1);
        }
    }
}
