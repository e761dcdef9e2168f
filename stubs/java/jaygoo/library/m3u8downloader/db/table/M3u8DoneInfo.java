// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): a row of the "done" list, kept by
// M3U8dbManager. taskData: the playlist URL (M3U8Downloader.getM3U8Path(taskData) locates the files);
// fileSize: bytes of play.ts; curProgress: the saved playback position in ms.
package jaygoo.library.m3u8downloader.db.table;

public class M3u8DoneInfo {
    private String taskId, taskData, taskName, taskPoster, vod_id;
    private long fileSize, curProgress;
    private transient boolean checked; // selection in the list screens, not stored

    public M3u8DoneInfo() {
    }

    public M3u8DoneInfo(M3u8DownloadingInfo from, long fileSize) {
        this.taskId = from.getTaskId();
        this.taskData = from.getTaskData();
        this.taskName = from.getTaskName();
        this.taskPoster = from.getTaskPoster();
        this.vod_id = from.getVod_id();
        this.fileSize = fileSize;
    }

    public String getTaskId() { return taskId; }
    public String getTaskData() { return taskData; }
    public String getTaskName() { return taskName; }
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public String getTaskPoster() { return taskPoster; }
    public String getVod_id() { return vod_id; }
    public long getFileSize() { return fileSize; }
    public long getCurProgress() { return curProgress; }
    public void setCurProgress(long curProgress) { this.curProgress = curProgress; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
