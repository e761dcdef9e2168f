/*
 * Opens the update's url in whatever app handles ACTION_VIEW, whatever the update type; the dialog
 * is not dismissed.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UpdateOpenUrlListener implements View.OnClickListener {

    public final AppUpdateDialog dialog;
    public UpdateOpenUrlListener(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(dialog.getUpdateData().getUrl()));
        Activity activity = dialog.activity;
        // A null activity skips the launch without any message.
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
