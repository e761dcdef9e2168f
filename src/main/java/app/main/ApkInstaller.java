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

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.databinding.PermissionxDefaultDialogLayoutBinding;
import com.video.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class ApkInstaller {

    public ProgressBar progressBar;
    public DownloadTask downloadTask = null;
    public Activity activity;

    public ApkInstaller(Activity activity) {
        this.activity = activity;
    }

    public class DownloadTask extends AsyncTask<String, Integer, Integer> {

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
                g.j.a.a.a.e_2 installer = g.j.a.a.a.e_2.n;
                Activity hostActivity = ApkInstaller.this.activity;
                File apk = apkFile;
                if (hostActivity == null) {
                    g.d.a.b.h_2.b("installApk: activity is null!");
                } else if (apk != null && apk.exists()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 26) {
                        // without a settings screen for unknown sources, install directly
                        try {
                            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                            intent.setData(Uri.parse("package:" + hostActivity.getPackageName()));
                            if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
                                installer.a(hostActivity, apk);
                                return;
                            }
                        } catch (RuntimeException e) {
                            installer.a(hostActivity, apk);
                            return;
                        }
                        if (hostActivity.getPackageManager().canRequestPackageInstalls()) {
                            installer.a(hostActivity, apk);
                        } else if (hostActivity instanceof FragmentActivity) {
                            FragmentActivity fragmentActivity = (FragmentActivity) hostActivity;
                            String[] permissions = {"android.permission.REQUEST_INSTALL_PACKAGES"};
                            List permissionList = j.m.e_2.q(Arrays.copyOf(permissions, 1));
                            LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
                            LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
                            int targetSdkVersion = fragmentActivity.getApplicationInfo().targetSdkVersion;
                            for (String permission : (List<String>) permissionList) {
                                if (g.n.a.a.b_2.a.contains(permission)) {
                                    specialPermissions.add(permission);
                                    continue;
                                }
                                normalPermissions.add(permission);
                            }
                            if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                                    && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
                                specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                            }
                            g.n.a.b.o_2 builder = new g.n.a.b.o_2(fragmentActivity, null, normalPermissions, specialPermissions);
                            builder.q = new g.j.a.a.a.d_2("\u60a8\u5fc5\u987b\u540c\u610f '\u5e94\u7528\u5185\u5b89\u88c5\u5176\u4ed6\u5e94\u7528' \u6743\u9650\u624d\u80fd\u5b8c\u6210\u5347\u7ea7",
                                    "\u786e\u8ba4", "\u53d6\u6d88");
                            builder.p = new g.j.a.a.a.a(hostActivity, apk);
                            // lock the current orientation while permissions are requested
                            builder.e = builder.getActivity().getRequestedOrientation();
                            int orientation = builder.getActivity().getResources().getConfiguration().orientation;
                            if (orientation != 1) {
                                if (orientation == 2) {
                                    builder.getActivity().setRequestedOrientation(6);
                                }
                            } else {
                                builder.getActivity().setRequestedOrientation(7);
                            }
                            // chain of permission request steps
                            g.n.a.b.s firstTask = new g.n.a.b.s(builder);
                            g.n.a.b.k_2 secondTask = new g.n.a.b.p_2(builder);
                            firstTask.b = secondTask;
                            g.n.a.b.k_2 thirdTask = new g.n.a.b.t(builder);
                            secondTask.b = thirdTask;
                            g.n.a.b.k_2 fourthTask = new g.n.a.b.u(builder);
                            thirdTask.b = fourthTask;
                            g.n.a.b.k_2 fifthTask = new g.n.a.b.r(builder);
                            fourthTask.b = fifthTask;
                            g.n.a.b.q lastTask = new g.n.a.b.q(builder);
                            fifthTask.b = lastTask;
                            firstTask.request();
                        } else {
                            g.n.a.a.a permissionDialog = new g.n.a.a.a(hostActivity,
                                    g.k.b.b.z.R0("android.permission.REQUEST_INSTALL_PACKAGES"),
                                    "\u60a8\u5fc5\u987b\u540c\u610f '\u5e94\u7528\u5185\u5b89\u88c5\u5176\u4ed6\u5e94\u7528' \u6743\u9650\u624d\u80fd\u5b8c\u6210\u5347\u7ea7",
                                    "\u786e\u8ba4", "\u53d6\u6d88", -1, -1);
                            permissionDialog.show();
                            PermissionxDefaultDialogLayoutBinding binding = permissionDialog.t;
                            View positiveButton = binding.positiveBtn;
                            positiveButton.setOnClickListener(new g.j.a.a.a.b_2(permissionDialog, hostActivity, apk));
                            View negativeButton = permissionDialog.a();
                            if (negativeButton != null) {
                                negativeButton.setOnClickListener(new g.j.a.a.a.c_2(permissionDialog));
                            }
                        }
                    } else {
                        installer.a(hostActivity, apk);
                    }
                } else {
                    g.d.a.b.h_2.b("installApk: install failed, apk file == null or it's not exists");
                }
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressBar.setProgress(values[0]);
        }

        @Override
        public Integer doInBackground(String... params) {
            try {
                //get remote file size
                String url = params[0];
                HttpURLConnection conn = (HttpURLConnection) (new URL(url)).openConnection();
                conn.setConnectTimeout(15000);
                InputStream is = conn.getInputStream();
                int fsize = conn.getContentLength();
                progressBar.setMax(fsize);
                //get local file path
                File saveDir = new File(
                        new ContextWrapper(BaseApp.instance).getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()
                                + File.separator + "fn/apk/");
                if (!saveDir.exists()) {
                    saveDir.mkdirs();
                }
                apkDir = saveDir;
                apkFile = new File(saveDir.getPath(), "fn.apk");
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                //chmod
                try {
                    Runtime.getRuntime().exec("chmod 705 " + saveDir.getPath());
                    Runtime.getRuntime().exec("chmod 604 " + apkFile.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //begin downloading
                byte[] buf = new byte[1024];
                FileOutputStream fos = new FileOutputStream(apkFile);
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
            }
        }
    }
}
