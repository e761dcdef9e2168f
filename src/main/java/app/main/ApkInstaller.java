/*
 * Downloads an APK from a URL on a background AsyncTask and, back on the main thread, hands it to
 * the system package installer. doInBackground streams the response into a fixed file under the
 * app's external downloads directory, pushes the running byte count to progressBar, and returns 0
 * for success or 1 for any failure. onPostExecute reads that code and the apkFile set during the
 * download. On API 26 and above, installing first goes through the per-app install-unknown-apps
 * permission. The caller must assign progressBar before running the task, because both
 * doInBackground and onProgressUpdate use it.
 */
package app.main;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.dialog.DefaultDialog;
import com.video.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

public class ApkInstaller {

    public ProgressBar progressBar;
    /**
     * Null until a caller assigns a task; nothing in this class creates or runs one.
     */
    public DownloadTask downloadTask = null;
    /**
     * With a null host, a successful download only logs an error and a failed one shows no toast.
     */
    public Activity activity;

    public ApkInstaller(Activity activity) {
        this.activity = activity;
    }

    public class DownloadTask extends AsyncTask<String, Integer, Integer> {

        /**
         * Written in doInBackground and read in onPostExecute, which runs after it, so the install
         * step sees the path the download wrote to.
         */
        public File apkFile = null;
        public File apkDir = null;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == 0) { //下载成功
                Activity hostActivity = ApkInstaller.this.activity;
                File apk = apkFile;
                if (hostActivity == null) {
                    LogUtils.e("installApk: activity is null!");
                } else if (apk != null && apk.exists()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 26 added a per-app permission to install unknown apps; older releases go
                    // straight to install.
                    if (sdkInt >= 26) {
                        try {
                            // If no activity can show the per-app settings screen, or resolving it
                            // throws, there is no way to ask for the permission, so the installer
                            // is launched directly.
                            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                            intent.setData(Uri.parse("package:" + hostActivity.getPackageName()));
                            if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
                                install(hostActivity, apk);
                                return;
                            }
                        } catch (RuntimeException e) {
                            install(hostActivity, apk);
                            return;
                        }
                        if (hostActivity.getPackageManager().canRequestPackageInstalls()) {
                            install(hostActivity, apk);
                        } else if (hostActivity instanceof FragmentActivity) {
                            PermissionX.init((FragmentActivity) hostActivity)
                                    .permissions("android.permission.REQUEST_INSTALL_PACKAGES")
                                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                                            "\u60a8\u5fc5\u987b\u540c\u610f '\u5e94\u7528\u5185\u5b89\u88c5\u5176\u4ed6\u5e94\u7528' \u6743\u9650\u624d\u80fd\u5b8c\u6210\u5347\u7ea7",
                                            "\u786e\u8ba4", "\u53d6\u6d88"))
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) install(hostActivity, apk);
                                    });
                        } else {
                            DefaultDialog permissionDialog = new DefaultDialog(hostActivity,
                                    Collections.singletonList("android.permission.REQUEST_INSTALL_PACKAGES"),
                                    "\u60a8\u5fc5\u987b\u540c\u610f '\u5e94\u7528\u5185\u5b89\u88c5\u5176\u4ed6\u5e94\u7528' \u6743\u9650\u624d\u80fd\u5b8c\u6210\u5347\u7ea7",
                                    "\u786e\u8ba4", "\u53d6\u6d88", -1, -1);
                            permissionDialog.show();
                            View positiveButton = permissionDialog.getPositiveButton();
                            positiveButton.setOnClickListener(v -> {
                                permissionDialog.dismiss();
                                hostActivity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                                        Uri.parse("package:" + hostActivity.getPackageName())));
                            });
                            View negativeButton = permissionDialog.getNegativeButton();
                            // The negative button may be absent, so its listener is attached only
                            // when it exists.
                            if (negativeButton != null) {
                                negativeButton.setOnClickListener(v -> permissionDialog.dismiss());
                            }
                        }
                    } else {
                        install(hostActivity, apk);
                    }
                } else {
                    LogUtils.e("installApk: install failed, apk file == null or it's not exists");
                }
            } else if (ApkInstaller.this.activity != null) {
                Toast.makeText(ApkInstaller.this.activity, "下载失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // values[0] is the byte count downloaded so far, matching the byte-based maximum set
            // in doInBackground.
            progressBar.setProgress(values[0]);
        }

        @Override
        public Integer doInBackground(String... params) {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                //get remote file size
                String url = params[0];
                conn = (HttpURLConnection) (new URL(url)).openConnection();
                conn.setConnectTimeout(15000);
                is = conn.getInputStream();
                // The content length in bytes becomes the bar's maximum, so progress is in bytes,
                // not percent: a 2,048,000-byte file after 1,024 bytes sits at 1,024 of 2,048,000.
                int fsize = conn.getContentLength();
                progressBar.setMax(fsize);
                //get local file path
                File saveDir = new File(
                        new ContextWrapper(BaseApp.getInstance()).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()
                                + File.separator + "fn/apk/");
                if (!saveDir.exists()) {
                    saveDir.mkdirs();
                }
                apkDir = saveDir;
                // The fixed name means each download replaces the previous one, whose file is
                // deleted first.
                apkFile = new File(saveDir.getPath(), "fn.apk");
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                //chmod
                try {
                    // Shell chmod calls on the folder and the file; a failure only prints a stack
                    // trace and the download continues.
                    Runtime.getRuntime().exec("chmod 705 " + saveDir.getPath());
                    Runtime.getRuntime().exec("chmod 604 " + apkFile.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //begin downloading
                byte[] buf = new byte[1024];
                fos = new FileOutputStream(apkFile);
                int downloadSize = 0;
                while (true) {
                    int bytesRead = is.read(buf);
                    if (bytesRead == -1) break;
                    fos.write(buf, 0, bytesRead);
                    downloadSize += bytesRead;
                    int progress = downloadSize * 100 / fsize;
                    publishProgress(downloadSize);
                }
                is.close();
                fos.close();
                //download successfully
                return 0;
            } catch (Exception e) {
                e.printStackTrace();
                return 1;
            } finally {
                // Closes whatever was opened when the try block exits early, ignoring close
                // errors, and releases the connection in every case.
                try {
                    if (is != null) is.close();
                } catch (Exception ignored) {
                }
                try {
                    if (fos != null) fos.close();
                } catch (Exception ignored) {
                }
                if (conn != null) conn.disconnect();
            }
        }
    }

    /** Hands the downloaded APK to the system installer. */
    static void install(Activity activity, File apk) {
        // The file is exposed through a FileProvider content URI rather than a file path; the
        // read-URI grant lets the installer open it, and NEW_TASK starts it in its own task.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(activity, "com.kto.gysg.fileProvider", apk),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
