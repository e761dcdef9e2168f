/*
 * Passes each new title string to the local player Activity's controller, which shows it on the
 * control overlay. If the controller property was never initialized, it throws an
 * uninitialized-property error instead of skipping the update.
 */
package app.local.ui;

import androidx.lifecycle.Observer;

import com.video.video.localvideo.LocalPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTitleObserver implements Observer {
    public final LocalPlayerActivity activity;

    public LocalTitleObserver(LocalPlayerActivity localPlayerActivity) {
        this.activity = localPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LocalPlayerActivity boundActivity = this.activity;
        String title = (String) obj;
        LocalController localController = boundActivity.controller;
        if (localController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        localController.setTitle(title);
    }
}
