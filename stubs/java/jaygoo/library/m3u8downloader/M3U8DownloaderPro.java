// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): the download engine. It fetches
// the HLS playlist with OkHttp (a master playlist is followed to its highest-bandwidth variant; the task's
// headers go with every request), resolves segment URIs, downloads each segment into <task dir>/ts
// (AES-128 segments are decrypted), then joins them into <task dir>/play.ts, writes <task dir>/local.m3u8
// and moves the task to the done list (then broadcasts "acton_refresh", which the download screens
// listen for to reload that list). Two tasks run at a time, the rest wait (state -1). Listeners hear
// about it on the main thread. download() pauses a running or waiting task and (re)starts any other;
// segments already on disk are kept.
package jaygoo.library.m3u8downloader;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.*;

import jaygoo.library.m3u8downloader.bean.M3U8;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import jaygoo.library.m3u8downloader.control.DownloadPresenter;
import jaygoo.library.m3u8downloader.db.M3U8dbManager;
import jaygoo.library.m3u8downloader.db.table.M3u8DoneInfo;
import jaygoo.library.m3u8downloader.db.table.M3u8DownloadingInfo;
import okhttp3.*;

public class M3U8DownloaderPro {
    /** Told on the main thread whether cancelAndDelete/deleteLocal removed the task's files. */
    public interface OnDeleteTaskListener { void onSuccess(); void onFail(); }

    private static final Pattern ATTR = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");
    private static M3U8DownloaderPro instance;
    private final Context app;
    private final Map<String, Job> jobs = new ConcurrentHashMap<>(); // by task id
    private final ExecutorService pool = Executors.newFixedThreadPool(2, daemon("m3u8-download"));
    private final ExecutorService io = Executors.newSingleThreadExecutor(daemon("m3u8-delete"));
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    /** One engine per Application (a new Application, as in the next Robolectric test, gets a new one). */
    public static synchronized M3U8DownloaderPro getInstance() {
        Context app = M3U8Library.app();
        if (instance == null || instance.app != app) {
            if (instance != null) instance.shutdown();
            instance = new M3U8DownloaderPro(app);
        }
        return instance;
    }

    private M3U8DownloaderPro(Context app) {
        this.app = app;
        for (M3u8DownloadingInfo row : M3U8dbManager.getInstance(app).downingDao().getAll()) jobs.put(row.getTaskId(), new Job(row));
    }

    /** Starts the task whose row DownloadPresenter.addM3u8Task has just stored. */
    public void addTask(M3u8DownloadingInfo row) {
        Job job = jobs.computeIfAbsent(row.getTaskId(), k -> new Job(row));
        if (!job.active()) start(job);
    }

    /** Adds {@code listener} to the task downloading {@code taskUrl} (as DownloadPresenter.getTaskById gives it). */
    public void addTaskListener(String taskUrl, OnTaskDownloadListener listener) {
        if (taskUrl == null || listener == null) return;
        for (Job job : jobs.values()) if (taskUrl.equals(job.task.getUrl())) job.listeners.addIfAbsent(listener);
    }

    /** Toggles the task of {@code info}: pauses it while it runs or waits, else starts it. */
    public void download(M3u8DownloadingInfo info, OnTaskDownloadListener listener) {
        if (info == null || info.getTaskId() == null || info.getTaskData() == null) return;
        Job job = jobs.computeIfAbsent(info.getTaskId(), k -> new Job(info));
        if (listener != null) job.listeners.addIfAbsent(listener);
        if (job.active()) pause(job);
        else start(job);
    }

    /** Stops the task {@code taskId} (a task id, or its playlist URL) and deletes its files. */
    public void cancelAndDelete(String taskId, OnDeleteTaskListener listener) {
        Job job = taskId == null ? null : jobs.remove(taskId);
        for (Job j : jobs.values()) if (job == null && j.task.getUrl().equals(taskId) && jobs.remove(j.task.getTaskId(), j)) job = j;
        String url = job != null ? job.task.getUrl() : taskId != null && taskId.contains("://") ? taskId : null;
        if (job != null) synchronized (job) { job.cancelled = true; stopRun(job); }
        deleteFiles(url, job, listener);
    }

    /** Deletes the files of the finished download of {@code url}. */
    public void deleteLocal(String url, OnDeleteTaskListener listener) { deleteFiles(url, null, listener); }

    // ---- task control ----

    private static final class Job {
        final M3U8Task task;
        final String headers;
        final CopyOnWriteArrayList<OnTaskDownloadListener> listeners = new CopyOnWriteArrayList<>();
        final Object runLock = new Object();
        volatile int gen;          // every start/pause/cancel bumps it; a run stops once it has changed
        volatile boolean wanted;   // started and not paused since
        volatile boolean cancelled;
        volatile Future<?> future;
        volatile AtomicBoolean taken = new AtomicBoolean(true); // set by whoever handles the current run first
        volatile Call call;

        Job(M3u8DownloadingInfo row) {
            task = new M3U8Task(row.getTaskId(), row.getTaskData());
            headers = row.getHeaders();
            task.setProgress(row.getTaskSize());
        }

        boolean active() { Future<?> f = future; return wanted && f != null && !f.isDone(); }
    }

    private void start(Job job) {
        int g;
        AtomicBoolean taken = new AtomicBoolean();
        synchronized (job) {
            if (job.cancelled) return;
            g = ++job.gen;
            job.wanted = true;
            job.taken = taken;
        }
        setState(job, -1);
        emit(job, OnTaskDownloadListener::onListen);
        job.future = pool.submit(() -> {
            if (taken.compareAndSet(false, true)) run(job, g);
        });
    }

    private void pause(Job job) {
        synchronized (job) {
            if (!stopRun(job)) return; // a run that has begun reports the pause itself when it stops
        }
        setState(job, 5);
        emit(job, l -> l.onPause(job.task));
    }

    /** Ends the current run; true if it had not begun yet. */
    private static boolean stopRun(Job job) {
        job.gen++;
        job.wanted = false;
        Call c = job.call;
        if (c != null) c.cancel();
        Future<?> f = job.future;
        if (f != null) f.cancel(false);
        return job.taken.compareAndSet(false, true);
    }

    private void run(Job job, int g) {
        synchronized (job.runLock) { // a stopped run that is still finishing holds it; this one waits
            M3U8Task t = job.task;
            try {
                check(job, g);
                setState(job, 0);
                emit(job, OnTaskDownloadListener::onStart);
                List<Seg> segs = playlist(job, g, t.getUrl(), 0);
                setState(job, 1);
                File dir = M3U8Library.dirOf(t.getUrl()), tsDir = new File(dir, "ts");
                if (!tsDir.isDirectory() && !tsDir.mkdirs()) throw new IOException("cannot create " + tsDir);
                int total = segs.size(), done = 0;
                long bytes = 0;
                for (int i = 0; i < total; i++) {
                    long len = new File(tsDir, i + ".ts").length();
                    if (len > 0) { done++; bytes += len; }
                }
                t.setProgress(done * 100f / total);
                setState(job, 2);
                int already = done;
                emit(job, l -> l.onStartDownload(total, already));
                Map<String, byte[]> keys = new HashMap<>();
                for (int i = 0; i < total; i++) {
                    File f = new File(tsDir, i + ".ts");
                    if (f.length() > 0) continue;
                    Seg s = segs.get(i);
                    byte[] data = fetch(job, g, s.url);
                    if (s.keyUrl != null) {
                        if (!keys.containsKey(s.keyUrl)) keys.put(s.keyUrl, fetch(job, g, s.keyUrl));
                        data = decrypt(data, keys.get(s.keyUrl), s.iv);
                    }
                    writeFile(f, data);
                    bytes += data.length;
                    t.setProgress(++done * 100f / total);
                    DownloadPresenter.saveProgress2DB(t);
                    long item = data.length, sum = bytes;
                    int cur = done;
                    emit(job, l -> { l.onDownloading(t, item, sum, total, cur, M3U8.formatSize(sum)); l.onProgress(t); });
                }
                check(job, g);
                long size = join(dir, tsDir, segs).length();
                M3U8dbManager db = M3U8dbManager.getInstance(app);
                for (M3u8DownloadingInfo row : db.downingDao().getById(t.getTaskId())) { // to the done list
                    db.doneDao().delete(t.getTaskId());
                    db.doneDao().insert(new M3u8DoneInfo(row, size));
                    db.downingDao().delete(t.getTaskId());
                }
                t.setState(3);
                job.wanted = false;
                jobs.remove(t.getTaskId(), job);
                emit(job, l -> l.onSuccess(new M3U8(size)));
                main.post(() -> app.sendBroadcast(new Intent("acton_refresh"))); // the done list changed: the download screens reload it
            } catch (IOException | RuntimeException e) {
                if (job.cancelled || job.gen != g) { // stopped on request
                    if (!job.cancelled && !job.wanted) { setState(job, 5); emit(job, l -> l.onPause(t)); }
                    return;
                }
                String msg = String.valueOf(e.getMessage());
                job.wanted = false;
                setState(job, msg.contains("ENOSPC") || msg.contains("No space") ? 6 : 4);
                emit(job, l -> l.onError(e));
            } finally {
                job.call = null;
            }
        }
    }

    private static void setState(Job job, int state) {
        job.task.setState(state);
        DownloadPresenter.saveProgress2DB(job.task);
    }

    private void emit(Job job, Consumer<OnTaskDownloadListener> event) { main.post(() -> job.listeners.forEach(event)); }

    private static void check(Job job, int g) throws IOException { if (job.cancelled || job.gen != g) throw new IOException("stopped"); }

    // ---- HLS ----

    private static final class Seg {
        final String url, keyUrl; final float duration; final byte[] iv;

        Seg(String url, float duration, String keyUrl, byte[] iv) {
            this.url = url; this.duration = duration; this.keyUrl = keyUrl; this.iv = iv;
        }
    }

    /** The media segments of the playlist at {@code url}; a master playlist is followed to its best variant. */
    private List<Seg> playlist(Job job, int g, String url, int depth) throws IOException {
        String text = new String(fetch(job, g, url), StandardCharsets.UTF_8);
        if (!text.trim().startsWith("#EXTM3U")) throw new IOException("not an m3u8 playlist: " + url);
        String[] lines = text.split("\r?\n");
        String best = null;
        long bestBandwidth = -1;
        for (int i = 0; i < lines.length; i++) {
            if (!lines[i].startsWith("#EXT-X-STREAM-INF")) continue;
            String bw = attrs(lines[i]).get("BANDWIDTH");
            long bandwidth = bw == null ? 0 : Long.parseLong(bw.trim());
            int j = i + 1;
            while (j < lines.length && (lines[j].trim().isEmpty() || lines[j].startsWith("#"))) j++;
            if (j < lines.length && bandwidth > bestBandwidth) { bestBandwidth = bandwidth; best = lines[j].trim(); }
        }
        if (best != null) {
            if (depth >= 3) throw new IOException("playlists nested too deep: " + url);
            return playlist(job, g, resolve(url, best), depth + 1);
        }
        List<Seg> segs = new ArrayList<>();
        long sequence = 0;
        float duration = 0;
        String keyUrl = null; byte[] iv = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                sequence = Long.parseLong(line.substring(22).trim());
            } else if (line.startsWith("#EXTINF:")) {
                String d = line.substring(8).split(",", 2)[0].trim();
                duration = d.matches("[0-9.]+") ? Float.parseFloat(d) : 0;
            } else if (line.startsWith("#EXT-X-KEY:")) {
                Map<String, String> a = attrs(line);
                String method = a.get("METHOD");
                keyUrl = null; iv = null;
                if ("AES-128".equals(method) && a.get("URI") != null) {
                    keyUrl = resolve(url, a.get("URI"));
                    if (a.containsKey("IV")) iv = hex(a.get("IV"));
                } else if (method != null && !"NONE".equals(method)) {
                    throw new IOException("unsupported encryption " + method + " in " + url);
                }
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                byte[] segIv = iv != null || keyUrl == null ? iv // the default IV is the media sequence number
                        : java.nio.ByteBuffer.allocate(16).putLong(8, sequence + segs.size()).array();
                segs.add(new Seg(resolve(url, line), duration, keyUrl, segIv));
                duration = 0;
            }
        }
        if (segs.isEmpty()) throw new IOException("playlist has no segments: " + url);
        return segs;
    }

    /** GET {@code url} with the task's headers; up to three tries. */
    private byte[] fetch(Job job, int g, String url) throws IOException {
        IOException last = null;
        for (int attempt = 0; attempt < 3; attempt++) {
            check(job, g);
            Request.Builder b = new Request.Builder().url(url);
            for (String h : job.headers == null ? new String[0] : job.headers.split("\\|\\|")) {
                String[] kv = h.split("=>");
                if (kv.length == 2 && !kv[0].trim().isEmpty()) b.header(kv[0].trim(), kv[1].trim());
            }
            Call call = http.newCall(b.build());
            job.call = call;
            if (job.gen != g) call.cancel();
            try (Response r = call.execute()) {
                ResponseBody body = r.body();
                if (!r.isSuccessful() || body == null) throw new IOException("HTTP " + r.code() + " for " + url);
                return body.bytes();
            } catch (IOException e) { last = e; }
        }
        throw last;
    }

    private static String resolve(String base, String ref) throws IOException {
        HttpUrl b = HttpUrl.parse(base), r = b == null ? null : b.resolve(ref);
        if (r == null) throw new IOException("bad uri " + ref + " in " + base);
        return r.toString();
    }

    private static Map<String, String> attrs(String line) {
        Map<String, String> out = new HashMap<>();
        Matcher m = ATTR.matcher(line.substring(line.indexOf(':') + 1));
        while (m.find()) out.put(m.group(1), m.group(2).replaceAll("^\"|\"$", ""));
        return out;
    }

    private static byte[] hex(String s) throws IOException {
        String h = s.replaceFirst("^0[xX]", "");
        if (h.length() > 32 || h.length() % 2 != 0 || !h.matches("[0-9a-fA-F]*")) throw new IOException("bad IV " + s);
        byte[] out = new byte[16];
        for (int i = 0, o = 16 - h.length() / 2; i < h.length(); i += 2, o++) out[o] = (byte) Integer.parseInt(h.substring(i, i + 2), 16);
        return out;
    }

    private static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws IOException {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot decrypt segment", e);
        }
    }

    // ---- files ----

    /** Joins the segments into play.ts, writes local.m3u8 (one entry: play.ts) and drops the segments. */
    private static File join(File dir, File tsDir, List<Seg> segs) throws IOException {
        File part = new File(dir, "play.ts.part"), play = new File(dir, "play.ts");
        float seconds = 0;
        try (OutputStream out = new FileOutputStream(part)) {
            for (int i = 0; i < segs.size(); i++) {
                Files.copy(new File(tsDir, i + ".ts").toPath(), out);
                seconds += segs.get(i).duration;
            }
        }
        if (play.exists() && !play.delete() || !part.renameTo(play)) throw new IOException("cannot write " + play);
        writeFile(new File(dir, "local.m3u8"), String.format(Locale.US, "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:%d\n"
                + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:%.3f,\nplay.ts\n#EXT-X-ENDLIST\n", (int) Math.ceil(seconds), seconds)
                .getBytes(StandardCharsets.UTF_8));
        deleteTree(tsDir);
        return play;
    }

    private static void writeFile(File f, byte[] data) throws IOException {
        File tmp = new File(f.getPath() + ".part");
        Files.write(tmp.toPath(), data);
        if (!tmp.renameTo(f)) throw new IOException("cannot write " + f);
    }

    private void deleteFiles(String url, Job job, OnDeleteTaskListener listener) {
        io.execute(() -> {
            if (job != null) synchronized (job.runLock) { job.call = null; } // waits for a running download to stop
            boolean ok = url != null && deleteTree(M3U8Library.dirOf(url));
            if (listener != null) main.post(ok ? listener::onSuccess : listener::onFail);
        });
    }

    private static boolean deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        return f.delete() || !f.exists();
    }

    private void shutdown() {
        for (Job job : jobs.values()) synchronized (job) { stopRun(job); }
        pool.shutdownNow();
        io.shutdown();
    }

    private static ThreadFactory daemon(String name) {
        return r -> { Thread t = new Thread(r, name); t.setDaemon(true); return t; };
    }
}
