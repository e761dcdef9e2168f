// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): the app's entry point for adding
// download tasks and reading/updating the task lists. A task's id is its key, createKey(vodId, episode index).
package jaygoo.library.m3u8downloader.control;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import jaygoo.library.m3u8downloader.M3U8DownloaderPro;
import jaygoo.library.m3u8downloader.M3U8Library;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import jaygoo.library.m3u8downloader.db.M3U8dbManager;
import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo;
import jaygoo.library.m3u8downloader.db.table.M3u8DownloadingInfo;

public class DownloadPresenter {
    private DownloadPresenter() {
    }

    /**
     * Stores a download of the playlist {@code url} under {@code key} and starts it, unless the key is
     * already downloading or done. {@code headers} ("Name=>value||...") go with every request only when
     * {@code url} fully matches one of the "||"-separated patterns of {@code issethead}, as in the player.
     */
    public static void addM3u8Task(Context context, String url, String name, String poster, String key,
                                   String vodId, String headers, String issethead) {
        Context ctx = context != null ? context : M3U8Library.app();
        if (TextUtils.isEmpty(url) || !url.matches("(?i)https?://.+")) { toast(ctx, "url不合法，无法添加缓存"); return; }
        if (!getM3u8DownLoading(key).isEmpty() || !getM3u8Done(key).isEmpty()) { toast(ctx, "当前任务已存在"); return; }
        boolean useHeaders = false;
        for (String p : TextUtils.isEmpty(headers) || issethead == null ? new String[0] : issethead.split("\\|\\|")) {
            try {
                useHeaders |= Pattern.compile(p).matcher(url).matches();
            } catch (PatternSyntaxException ignored) { // a broken rule matches nothing
            }
        }
        M3u8DownloadingInfo row = new M3u8DownloadingInfo(key, url, name, poster, vodId, useHeaders ? headers : null);
        db().downingDao().insert(row);
        M3U8DownloaderPro.getInstance().addTask(row);
    }

    /** The task id of an episode: "<vodId>_<index>". */
    public static String createKey(Object vodId, int index) { return vodId + "_" + index; }

    public static List<M3u8DoneInfo> getM3u8Done(String key) { return db().doneDao().getById(key); }

    public static List<M3u8DownloadingInfo> getM3u8DownLoading(String key) { return db().downingDao().getById(key); }

    /** The playlist URL of the downloading task {@code taskId}, or null if there is none. */
    public static String getTaskById(String taskId) {
        List<M3u8DownloadingInfo> rows = db().downingDao().getById(taskId);
        return rows.isEmpty() ? null : rows.get(0).getTaskData();
    }

    /** Drops the downloading row (M3U8DownloaderPro.cancelAndDelete stops the task and deletes its files). */
    public static void DeleteTask(String taskId) {
        M3U8DownloaderPro.getInstance(); // so that the engine knows the task before its row goes
        db().downingDao().delete(taskId);
    }

    /** Drops the done row (M3U8DownloaderPro.deleteLocal deletes the files). */
    public static void DeleteDoneTask(String taskId) { db().doneDao().delete(taskId); }

    /** Stores the task's state and progress (percent) in its downloading row, if it still has one. */
    public static void saveProgress2DB(M3U8Task task) { save(task, true); }

    /** Stores the task's state in its downloading row, if it still has one. */
    public static void saveState2DB(M3U8Task task) { save(task, false); }

    private static void save(M3U8Task task, boolean progress) {
        if (task == null) return;
        M3U8dbManager.Dao<M3u8DownloadingInfo> dao = db().downingDao();
        for (M3u8DownloadingInfo row : dao.getById(task.getTaskId())) {
            row.setTaskState(task.getState());
            if (progress) row.setTaskSize((int) task.getProgress());
            dao.update(row);
        }
    }

    private static M3U8dbManager db() { return M3U8dbManager.getInstance(M3U8Library.app()); }

    private static void toast(Context ctx, String text) {
        if (ctx != null && Looper.myLooper() == Looper.getMainLooper()) Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
    }
}
