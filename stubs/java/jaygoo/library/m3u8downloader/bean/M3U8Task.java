// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): the live state of one download
// task (state codes as in M3u8DownloadingInfo.taskState; progress in percent, 0..100).
package jaygoo.library.m3u8downloader.bean;

public class M3U8Task {
    private final String taskId, url;
    private volatile int state = -1;
    private volatile float progress;

    public M3U8Task(String taskId, String url) {
        this.taskId = taskId;
        this.url = url;
    }

    public String getTaskId() { return taskId; }
    public String getUrl() { return url; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }
}
