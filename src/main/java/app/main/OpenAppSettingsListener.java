/*
 * Opens the system details settings page of this app from the update dialog, where permissions can
 * be granted by hand.
 */
package app.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public final class OpenAppSettingsListener implements View.OnClickListener {

    public final AppUpdateDialog dialog;
    public OpenAppSettingsListener(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        // The package name comes from the application object, and true asks utilcode for an intent
        // flagged to start a new task.
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true);
        dialog.getContext().startActivity(intent);
    }
}
