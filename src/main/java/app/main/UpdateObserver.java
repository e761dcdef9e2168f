/*
 * Observes update data and, when the update bean held by the view model carries a version code
 * above the installed app's, shows an AppUpdateDialog for that bean. Any exception, including
 * checked ones from the package manager, leaves onChanged unchanged through rethrow.
 */
package app.main;

import android.content.pm.PackageManager;

import androidx.lifecycle.Observer;

import cn.torvolin.main.page.main.MainActivity;
import cn.torvolin.main.page.main.MainViewModel;

import com.video.base.bean.AppUpdateBean;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateObserver implements Observer {
    public final MainActivity activity;
    public final MainViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        try {
            MainActivity mainActivity = this.activity;
            MainViewModel mainViewModel = this.viewModel;
            AppUpdateBean appUpdateBean = (AppUpdateBean) obj;
            PackageManager packageManager = mainActivity.getPackageManager();
            int versionCode = packageManager.getPackageInfo(mainActivity.getPackageName(), 0).versionCode;
            AppUpdateBean value = mainViewModel.getAppUpdate().getValue();
            Integer latestVersionCode = value != null ? value.getVersion_code() : null;
            // A missing bean or version code makes checkNotNull throw instead of being treated as
            // no update.
            Intrinsics.checkNotNull(latestVersionCode);
            // Example: latest 12 against installed 10 shows the dialog unless is_dialog is 0;
            // latest 10 against installed 10 does nothing.
            if (latestVersionCode.intValue() > versionCode) {
                AppUpdateBean current = mainViewModel.getAppUpdate().getValue();
                // the dialog is skipped only when the bean says is_dialog == 0
                if (!(current != null && current.is_dialog() == 0)) {
                    Object value2 = mainViewModel.getAppUpdate().getValue();
                    Intrinsics.checkNotNull(value2);
                    new AppUpdateDialog(mainActivity, (AppUpdateBean) value2).show();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public UpdateObserver(MainActivity mainActivity, MainViewModel mainViewModel) {
        this.activity = mainActivity;
        this.viewModel = mainViewModel;
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
