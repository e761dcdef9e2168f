// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): what a download task reports.
// M3U8DownloaderPro calls every method on the main thread, in the order the events happened.
package jaygoo.library.m3u8downloader;

import jaygoo.library.m3u8downloader.bean.M3U8;
import jaygoo.library.m3u8downloader.bean.M3U8Task;

public interface OnTaskDownloadListener {
    void onListen();                                     // queued (state -1)
    void onStart();                                      // left the queue, fetching the playlist (state 0)
    void onStartDownload(int totalTs, int curTs);        // playlist read, curTs segments already on disk (state 2)
    /** One more segment on disk: its size, the bytes on disk so far (also formatted), the counts. */
    void onDownloading(M3U8Task task, long itemFileSize, long totalFileSize, int totalTs, int curTs, String formatFileSize);
    void onProgress(M3U8Task task);                      // after each onDownloading; task.getProgress() in percent
    void onPause(M3U8Task task);                         // stopped on request (state 5)
    void onSuccess(M3U8 m3u8);                           // play.ts written, task on the done list (state 3)
    void onError(Throwable error);                       // failed (state 4, or 6 when the disk is full)
}
