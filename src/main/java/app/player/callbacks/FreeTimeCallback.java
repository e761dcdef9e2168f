/*
 * ControlMarker implementation tied to a BamaPlayerActivity. In checkFreeTime it reads the
 * free-time value from the app config only when ad tag 28 is non-empty.
 */
package app.player.callbacks;

import android.text.TextUtils;

import app.store.AppStore;
import app.download.callback.ControlMarker;

import com.video.base.bean.AppConfigBean;
import com.video.video.BamaPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FreeTimeCallback implements ControlMarker {

    public final BamaPlayerActivity activity;

    public FreeTimeCallback(BamaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void checkFreeTime() {
        if (!TextUtils.isEmpty(AppStore.INSTANCE.getAdTag(28))) {
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            AppConfigBean appConfigBean = AppStore.appConfig;
            // This throws if the app config is missing, but only on the branch where the ad tag is
            // present.
            Intrinsics.checkNotNull(appConfigBean);
            appConfigBean.getFree_time();
        }
    }
}
