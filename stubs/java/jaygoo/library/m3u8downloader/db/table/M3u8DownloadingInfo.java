// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): a row of the "downloading" list,
// kept by M3U8dbManager. taskState: -1 queued, 0 connecting, 1 preparing, 2 downloading, 3 done, 4 error,
// 5 paused, 6 no space; taskSize: percent done; taskData: the playlist URL.
package jaygoo.library.m3u8downloader.db.table;

public class M3u8DownloadingInfo {
    private String taskId, taskData, taskName, taskPoster, vod_id;
    private String headers; // "Name=>value||Name=>value" or null, sent with every request of the task
    private int taskState = -1, taskSize;
    private transient boolean checked; // selection in the list screens, not stored

    public M3u8DownloadingInfo() {
    }

    public M3u8DownloadingInfo(String taskId, String taskData, String taskName, String taskPoster, String vodId, String headers) {
        this.taskId = taskId;
        this.taskData = taskData;
        this.taskName = taskName;
        this.taskPoster = taskPoster;
        this.vod_id = vodId;
        this.headers = headers;
    }

    public String getTaskId() { return taskId; }
    public String getTaskData() { return taskData; }
    public String getHeaders() { return headers; }
    public String getTaskName() { return taskName; }
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public String getTaskPoster() { return taskPoster; }
    public String getVod_id() { return vod_id; }
    public int getTaskState() { return taskState; }
    public void setTaskState(int taskState) { this.taskState = taskState; }
    public int getTaskSize() { return taskSize; }
    public void setTaskSize(int taskSize) { this.taskSize = taskSize; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
