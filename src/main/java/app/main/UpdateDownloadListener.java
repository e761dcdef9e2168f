/*
 * Download button of the update dialog. With both external storage permissions granted, it swaps
 * the buttons for a progress area and starts an ApkInstaller download task on url2; otherwise it
 * asks the dialog to request storage permission.
 */
package app.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.torvolin.main.R;

import com.blankj.utilcode.util.PermissionUtils;

public final class UpdateDownloadListener implements View.OnClickListener {

    public final AppUpdateDialog dialog;
    public UpdateDownloadListener(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Both READ and WRITE storage must be granted; holding only one sends the user to the
        // permission request.
        if (PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // show the progress area and hide the update buttons
            ((RelativeLayout) dialog.findViewById(R.id.rl_pd_download)).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.tvAppUpdate)).setVisibility(View.GONE);
            ((TextView) dialog.findViewById(R.id.tvUpdate)).setVisibility(View.GONE);
            ApkInstaller downloader = new ApkInstaller(dialog.activity);
            String url2 = dialog.getUpdateData().getUrl2();
            ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.pb_download);
            TextView progressText = (TextView) dialog.findViewById(R.id.tv_pro_text);
            (downloader.downloadTask = downloader.new DownloadTask()).execute(new String[]{url2});
            downloader.progressBar = bar;
            // The bar is attached to the installer and reset to 0, so no leftover progress from an
            // earlier attempt is shown.
            bar.setProgress(0);
        } else {
            dialog.requestStoragePermission();
        }
    }

}
