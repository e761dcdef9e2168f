/*
 * Compares the installed version code with the latest one from an update check. If the app is
 * current it posts an already-latest toast through the view model; otherwise it shows the update
 * dialog. Any failure, including the checked exception from the package manager, is rethrown
 * unchanged through rethrow.
 */
package app.setting.callbacks;

import android.os.Build;

import androidx.lifecycle.Observer;

import app.main.AppUpdateDialog;

import cn.torvolin.main.page.setting.SettingActivity;
import cn.torvolin.main.page.setting.SettingViewModel;

import com.video.base.bean.AppUpdateBean;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckObserver implements Observer {
    public final SettingActivity activity;
    public final SettingViewModel viewModel;

    public VersionCheckObserver(SettingActivity settingActivity, SettingViewModel settingViewModel) {
        this.activity = settingActivity;
        this.viewModel = settingViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            SettingActivity settingActivity = this.activity;
            SettingViewModel settingViewModel = this.viewModel;
            AppUpdateBean appUpdateBean = (AppUpdateBean) obj;
            int defaultIndex = SettingActivity.defaultIndex;
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 28 and later the long version code is read and cast to int, which keeps only
            // its low 32 bits. Older APIs read the int field.
            int versionCode = sdkInt >= 28 ? (int) settingActivity.getPackageManager().getPackageInfo(settingActivity.getPackageName(), 0).getLongVersionCode() : settingActivity.getPackageManager().getPackageInfo(settingActivity.getPackageName(), 0).versionCode;
            Integer latestVersionCode = appUpdateBean != null ? appUpdateBean.getVersion_code() : null;
            // A null update bean or a null version code makes checkNotNull throw.
            Intrinsics.checkNotNull(latestVersionCode);
            // Equal counts as current. Installed 12 with latest 12 gives the toast, while latest
            // 13 shows the dialog.
            if (versionCode >= latestVersionCode.intValue()) {
                ((SettingViewModel) settingActivity.getMViewModel()).getToastStr().setValue("已经是最新版本");
                return;
            }
            // The dialog gets the view model's current appUpdate value, not the emitted bean, and
            // that value must be non-null.
            Object value = settingViewModel.getAppUpdate().getValue();
            Intrinsics.checkNotNull(value);
            new AppUpdateDialog(settingActivity, (AppUpdateBean) value).show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the caught Throwable leave onChanged, which declares no checked
        // exceptions.
        throw (T) thrown;
    }
}
