/*
 * Passes each new title string to the live player Activity's controller, which shows it on the
 * control overlay. If the controller property was never initialized, it throws an
 * uninitialized-property error instead of skipping the update.
 */
package app.live.ui;

import androidx.lifecycle.Observer;

import com.video.video.live.LivePlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LiveTitleObserver implements Observer {
    public final LivePlayerActivity activity;

    public LiveTitleObserver(LivePlayerActivity livePlayerActivity) {
        this.activity = livePlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LivePlayerActivity boundActivity = this.activity;
        String title = (String) obj;
        LiveController liveController = boundActivity.controller;
        if (liveController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        liveController.setTitle(title);
    }
}
