package app.main;

import android.view.View;

import com.base.core.util.PermissionHelper;

public final class UpdateCheckListener implements View.OnClickListener {

    public final AppUpdateDialog dialog;
    public UpdateCheckListener(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppUpdateDialog dialog = this.dialog;
        if (PermissionHelper.hasStoragePermission()) {
            dialog.downloadApk(dialog.updateInfo.getUrl2());
        } else {
            dialog.requestPermission();
        }
    }

}
