/*
 * Starts the update download from url2 when storage permission is held; otherwise it asks the
 * AppUpdateDialog to request it, and no download begins on that click.
 */
package app.main;

import android.view.View;

import app.media.PermissionChecker;

public final class UpdateCheckListener implements View.OnClickListener {

    public final AppUpdateDialog dialog;
    public UpdateCheckListener(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (PermissionChecker.Companion.hasStoragePermission()) {
            dialog.startDownload(dialog.getUpdateData().getUrl2());
        } else {
            dialog.requestStoragePermission();
        }
    }

}
