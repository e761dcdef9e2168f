/*
 * An OkHttp callback that streams a response body into a named file under a given directory. It
 * reports whole-percent progress, any error and the finished file to a DownloadManager listener. A
 * network failure goes straight to onError. On a response, the directory is created if needed and
 * the body is copied in 2048-byte chunks. Both streams are then closed whether the copy succeeds
 * or throws.
 */
package app.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FileDownloadCallback implements Callback {
    public final DownloadManager.DownloadListener listener;
    public final String path;
    public final String fileName;

    /**
     * The DownloadManager argument is accepted but not stored.
     */
    public FileDownloadCallback(DownloadManager downloadManager, DownloadManager.DownloadListener listener, String path, String fileName) {
        this.listener = listener;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        FileOutputStream fos = null;
        File file = new File(path);
        // The result of mkdirs is not checked. If the directory cannot be made, opening the output
        // stream throws and the error reaches onError.
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, fileName);
        try {
            is = response.body().byteStream();
            // A non-2xx status is thrown inside the try so that it reaches onError. This happens
            // before the output stream is opened, so the target file is not created or truncated.
            if (!response.isSuccessful()) throw new IOException("Unexpected HTTP status " + response.code());
            // contentLength is -1 when the server does not send a length.
            long total = response.body().contentLength();
            fos = new FileOutputStream(file);
            long sum = 0;
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // For example, 1024 bytes of 4096 gives 0.25 × 100 = 25. When the length is
                // unknown (total ≤ 0), progress is computed but never reported.
                int progress = (int) (sum * 1.0f / total * 100);
                if (total > 0) listener.onProgress(progress);
            }
            fos.flush();
            // This runs on OkHttp's callback thread, so listeners must switch threads before
            // touching views.
            listener.onComplete(file);
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
