/*
 * Forwards each new speed code to the local player Activity's controller, which applies the rate
 * and updates the label. A null value fails the null check before unboxing, and an uninitialized
 * controller property throws instead of being skipped.
 */
package app.local.ui;

import androidx.lifecycle.Observer;

import com.video.video.localvideo.LocalPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocalSpeedObserver implements Observer {
    public final LocalPlayerActivity activity;

    public LocalSpeedObserver(LocalPlayerActivity localPlayerActivity) {
        this.activity = localPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LocalPlayerActivity boundActivity = this.activity;
        Integer speed = (Integer) obj;
        LocalController localController = boundActivity.controller;
        if (localController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(speed, "it");
        localController.setSpeed(speed);
    }
}
