/*
 * Based on the type in the update data, this listener either closes the AppUpdateDialog or sends
 * the user to the update page in an external viewer.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class UpdateLinkListener implements View.OnClickListener {

    public final AppUpdateDialog dialog;
    public UpdateLinkListener(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // types 1 and 2 only close the dialog, any other type opens the update link
        if (dialog.getUpdateData().getType() != 2 && dialog.getUpdateData().getType() != 1) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(dialog.getUpdateData().getUrl()));
            // With no attached activity, no intent is sent and the dialog stays open. For example,
            // type 3 with an activity present opens getUrl in a VIEW handler.
            Activity activity = dialog.activity;
            if (activity != null) {
                activity.startActivity(intent);
            }
        } else {
            dialog.dismiss();
        }
    }

}
