/*
 * Starts an APK download. It makes sure the shared DownloadManager exists, builds an OkHttp
 * request for the url and enqueues it. The transfer then runs asynchronously and reports to a
 * DownloadCallback tied to the update dialog.
 */
package app.main;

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
        // Creates the shared manager lazily on first use; later runs reuse the same instance and
        // its client.
        if (DownloadManager.instance == null) {
            DownloadManager.instance = new DownloadManager();
        }
        DownloadManager downloadUtil = DownloadManager.instance;
        // the apk is saved in the app's own cache folder, which other apps cannot write
        String absolutePath = dialog.activity.getCacheDir().getAbsolutePath();
        DownloadCallback listener = new DownloadCallback(appName, dialog);
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once. FileDownloadCallback receives the response together with the
        // manager, the listener, the cache folder and appName.
        downloadUtil.client.newCall(request).enqueue(new FileDownloadCallback(downloadUtil, listener, absolutePath, appName));
    }
}
