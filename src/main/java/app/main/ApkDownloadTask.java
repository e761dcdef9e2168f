package app.main;

import android.os.Environment;

import app.media.DownloadManager;
import app.media.FileDownloadCallback;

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
        if (DownloadManager.instance == null) {
            DownloadManager.instance = new DownloadManager();
        }
        DownloadManager downloadUtil = DownloadManager.instance;
        // the apk is saved under the external storage root
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        DownloadCallback listener = new DownloadCallback(appName, dialog);
        Request request = new Request.Builder().url(url).build();
        downloadUtil.client.newCall(request).enqueue(new FileDownloadCallback(downloadUtil, listener, absolutePath, appName));
    }
}
