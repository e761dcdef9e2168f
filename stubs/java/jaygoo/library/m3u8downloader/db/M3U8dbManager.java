// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): the task store. Instead of the
// original Room database it keeps both lists in one JSON file, files/m3u8downloader/tasks.json
// ({"downing":[...],"done":[...]}, one object per row, fields by name), rewritten after every change.
// Reads return fresh copies, as Room does, so editing a returned row changes nothing until update().
package jaygoo.library.m3u8downloader.db;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import jaygoo.library.m3u8downloader.M3U8Library;
import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo;
import jaygoo.library.m3u8downloader.db.table.M3u8DownloadingInfo;

public final class M3U8dbManager {
    private static M3U8dbManager instance;
    private final Context app;
    private final File file;
    private final JSONObject root;
    private final Dao<M3u8DownloadingInfo> downing = new Dao<>(M3u8DownloadingInfo.class, "downing");
    private final Dao<M3u8DoneInfo> done = new Dao<>(M3u8DoneInfo.class, "done");

    /** One store per Application; {@code ctx} is used only when no Application is running. */
    public static synchronized M3U8dbManager getInstance(Context ctx) {
        Context app = M3U8Library.app();
        if (app == null && ctx != null) app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (instance == null || instance.app != app) instance = new M3U8dbManager(app);
        return instance;
    }

    private M3U8dbManager(Context app) {
        this.app = app;
        file = new File(new File(app.getFilesDir(), "m3u8downloader"), "tasks.json");
        JSONObject r = new JSONObject();
        try {
            r = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | org.json.JSONException e) { // no file yet (or unreadable): start empty
        }
        root = r;
        for (M3u8DownloadingInfo row : downing.getAll()) { // tasks running when the process ended are paused now
            if (row.getTaskState() < 3) { row.setTaskState(5); downing.update(row); }
        }
    }

    public Dao<M3u8DoneInfo> doneDao() { return done; }
    public Dao<M3u8DownloadingInfo> downingDao() { return downing; }

    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try {
            if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) throw new IOException("cannot create " + file.getParent());
            Files.write(tmp.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
            if (!tmp.renameTo(file)) throw new IOException("cannot replace " + file);
        } catch (IOException e) {
            Log.e("M3U8dbManager", "saving the task list failed", e);
        }
    }

    private interface Json<R> { R get() throws Exception; }

    private static <R> R json(Json<R> f) {
        try { return f.get(); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** One list of rows, keyed by taskId. */
    public final class Dao<T> {
        private final Class<T> type;
        private final String name;

        private Dao(Class<T> type, String name) { this.type = type; this.name = name; }

        public List<T> getAll() { return getById(null); }

        /** The rows whose taskId equals {@code taskId} (every row for null). */
        public List<T> getById(String taskId) {
            synchronized (M3U8dbManager.this) {
                JSONArray a = rows();
                List<T> out = new ArrayList<>();
                for (int i = 0; i < a.length(); i++) {
                    JSONObject o = a.optJSONObject(i);
                    if (o != null && (taskId == null || taskId.equals(o.optString("taskId")))) out.add(fromJson(o));
                }
                return out;
            }
        }

        public void insert(T row) {
            synchronized (M3U8dbManager.this) {
                rows().put(toJson(row));
                save();
            }
        }

        /** Replaces the stored row with the same taskId; does nothing if there is none. */
        public void update(T row) {
            synchronized (M3U8dbManager.this) {
                JSONObject o = toJson(row);
                JSONArray a = rows();
                for (int i = 0; i < a.length(); i++) {
                    JSONObject old = a.optJSONObject(i);
                    if (old == null || !old.optString("taskId").equals(o.optString("taskId"))) continue;
                    int at = i;
                    json(() -> a.put(at, o));
                    save();
                    return;
                }
            }
        }

        public void delete(String taskId) {
            synchronized (M3U8dbManager.this) {
                JSONArray a = rows();
                for (int i = a.length() - 1; i >= 0; i--) {
                    JSONObject o = a.optJSONObject(i);
                    if (o != null && String.valueOf(taskId).equals(o.optString("taskId"))) a.remove(i);
                }
                save();
            }
        }

        private JSONArray rows() {
            return json(() -> root.optJSONArray(name) != null ? root.getJSONArray(name) : root.put(name, new JSONArray()).getJSONArray(name));
        }

        private JSONObject toJson(T row) {
            return json(() -> {
                JSONObject o = new JSONObject();
                for (Field f : fields()) o.put(f.getName(), f.get(row));
                return o;
            });
        }

        private T fromJson(JSONObject o) {
            return json(() -> {
                T row = type.getDeclaredConstructor().newInstance();
                for (Field f : fields()) {
                    String n = f.getName();
                    Class<?> c = f.getType();
                    if (!o.has(n) || o.isNull(n)) continue;
                    if (c == int.class) f.setInt(row, o.getInt(n));
                    else if (c == long.class) f.setLong(row, o.getLong(n));
                    else if (c == boolean.class) f.setBoolean(row, o.getBoolean(n));
                    else f.set(row, o.getString(n));
                }
                return row;
            });
        }

        private List<Field> fields() {
            List<Field> out = new ArrayList<>();
            for (Field f : type.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
                f.setAccessible(true);
                out.add(f);
            }
            return out;
        }
    }
}
