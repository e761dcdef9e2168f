package app.main;

import android.os.Environment;

import app.main.DownloadCallback;
import com.base.core.util.DownloadUtil;

import okhttp3.Request;

public final class ApkDownloadTask implements Runnable {

    public final String url;
    public final String appName;
    public final AppUpdateDialog dialog;

    public ApkDownloadTask(String url, String string, AppUpdateDialog dialog) {
        this.url = url;
        this.appName = string;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        String url = this.url;
        String appName = this.appName;
        AppUpdateDialog dialog = this.dialog;
        if (DownloadUtil.instance == null) {
            DownloadUtil.instance = new DownloadUtil();
        }
        DownloadUtil downloadUtil = DownloadUtil.instance;
        // the apk is saved under the external storage root
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        ApkDownloadListener listener = new ApkDownloadListener(appName, dialog);
        Request request = new Request.Builder().url(url).build();
        downloadUtil.client.newCall(request).enqueue(new DownloadCallback(downloadUtil, listener, absolutePath, appName));
    }
}
