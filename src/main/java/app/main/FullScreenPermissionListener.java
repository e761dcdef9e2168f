/*
 * Theme hook for the utilcode permission request screen: when that helper activity is created it
 * gets FLAG_FULLSCREEN, which hides the status bar. The single stateless INSTANCE can be shared by
 * every request.
 */
package app.main;

import android.app.Activity;
import android.view.WindowManager;

import com.blankj.utilcode.util.PermissionUtils;

public final class FullScreenPermissionListener implements PermissionUtils.ThemeCallback {

    public static final FullScreenPermissionListener INSTANCE = new FullScreenPermissionListener();
    public FullScreenPermissionListener() {

    }

    @Override
    public final void onActivityCreate(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
