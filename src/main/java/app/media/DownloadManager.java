/*
 * Shares one OkHttp client and defines the listener through which FileDownloadCallback reports
 * progress, errors and the finished file.
 */
package app.media;

import java.io.File;

import okhttp3.OkHttpClient;

public class DownloadManager {
    public final OkHttpClient client = new OkHttpClient();
    public static DownloadManager instance;

    public interface DownloadListener {
        void onProgress(int progress);
        void onError(Exception e);
        void onComplete(File file);
    }
}
