// Stand-in for the Aliyun player SDK (com.aliyun.player, not on public registries): a player that
// takes a source, opens it (a local file, or an http(s) URL read with the configured headers), and
// goes through prepared, started, paused and completed, reporting its position on a clock and the
// duration it can tell from the source (an m3u8's #EXTINF sum; 0 for a live list or a plain file).
// A source it cannot open raises the error listener. No decoding or rendering.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AliPlayer implements IPlayer {
    private static final long TICK_MS = 500;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private String uri;
    private int state = idle;
    private int generation;
    private boolean autoPlay;
    private boolean startPending;
    private boolean loop;
    private float speed = 1f;
    private float volume = 1f;
    private long duration;
    private long position;
    private long startedAt;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnStateChangedListener onStateChangedListener;
    /**
     * Stored but never called in this stub, whereas the SDK reports the video's width and height
     * through this listener once it knows them; code that sizes its view from it gets no size
     * here.
     */
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnErrorListener onErrorListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) return;
            long pos = getCurrentPosition();
            if (duration > 0 && pos >= duration) {
                if (loop) {
                    position = 0;
                    startedAt = SystemClock.uptimeMillis();
                } else {
                    position = duration;
                    reportPosition();
                    setState(completion);
                    if (onCompletionListener != null) onCompletionListener.onCompletion();
                    return;
                }
            }
            reportPosition();
            main.postDelayed(this, TICK_MS);
        }
    };

    AliPlayer(Context context) {
    }

    public PlayerConfig getConfig() { return config; }

    public void setConfig(PlayerConfig config) { if (config != null) this.config = config; }

    public void setDataSource(UrlSource source) {
        uri = source == null ? null : source.getUri();
        setState(initalized);
    }

    public void prepare() {
        final int gen = ++generation;
        final String src = uri;
        final String[] headers = config.getCustomHeaders();
        final int timeout = config.mNetworkTimeout;
        duration = 0;
        position = 0;
        if (onLoadingStatusListener != null) onLoadingStatusListener.onLoadingBegin();
        new Thread(new Runnable() {
            @Override
            public void run() {
                long found = -1;
                String why = null;
                try {
                    found = open(src, headers, timeout);
                } catch (Exception e) {
                    why = String.valueOf(e.getMessage());
                }
                final long d = found;
                final String msg = why;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != generation) return;
                        if (d < 0) {
                            fail(msg);
                        } else {
                            onOpened(d);
                        }
                    }
                });
            }
        }, "AliPlayer-prepare").start();
    }

    /** Returns the duration in ms the source tells (0 when it cannot tell), or throws when it cannot be opened. */
    private static long open(String src, String[] headers, int timeout) throws Exception {
        if (src == null || src.isEmpty()) throw new IllegalArgumentException("no source");
        byte[] head;
        if (src.startsWith("http://") || src.startsWith("https://")) {
            HttpURLConnection c = (HttpURLConnection) new URL(src).openConnection();
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            for (String h : headers) {
                int i = h.indexOf(':');
                if (i > 0) c.setRequestProperty(h.substring(0, i).trim(), h.substring(i + 1).trim());
            }
            try {
                if (c.getResponseCode() / 100 != 2) throw new IllegalStateException("HTTP " + c.getResponseCode());
                head = read(c.getInputStream());
            } finally {
                c.disconnect();
            }
        } else {
            File f = new File(src.startsWith("file://") ? src.substring(7) : src);
            if (!f.isFile() || !f.canRead()) throw new IllegalStateException("cannot open " + src);
            head = read(new FileInputStream(f));
        }
        String text = new String(head, StandardCharsets.UTF_8);
        if (!text.startsWith("#EXTM3U") || !text.contains("#EXT-X-ENDLIST")) return 0;
        double seconds = 0;
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                String v = line.substring(8);
                int comma = v.indexOf(',');
                seconds += Double.parseDouble(comma >= 0 ? v.substring(0, comma) : v);
            }
        }
        return Math.round(seconds * 1000);
    }

    private static byte[] read(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads at most about 1 MiB, since the loop stops once 1 << 20 bytes are buffered. A
            // longer playlist's later #EXTINF lines are therefore left out of the duration, while
            // the SDK reads the whole playlist.
            byte[] buf = new byte[8192];
            int n;
            while (out.size() < 1 << 20 && (n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private void onOpened(long d) {
        duration = d;
        if (onLoadingStatusListener != null) {
            onLoadingStatusListener.onLoadingProgress(100, 0f);
            onLoadingStatusListener.onLoadingEnd();
        }
        setState(prepared);
        if (onPreparedListener != null) onPreparedListener.onPrepared();
        if (state == prepared && (autoPlay || startPending)) start();
    }

    private void fail(String msg) {
        setState(error);
        ErrorInfo info = new ErrorInfo();
        info.setCode(-1);
        info.setMsg(msg);
        if (onErrorListener != null) onErrorListener.onError(info);
    }

    public void start() {
        if (state == prepared || state == paused || state == completion) {
            startPending = false;
            if (state == completion) position = 0;
            startedAt = SystemClock.uptimeMillis();
            setState(started);
            main.removeCallbacks(tick);
            main.postDelayed(tick, TICK_MS);
        } else if (state == initalized || state == idle) {
            startPending = true;
        }
    }

    public void pause() {
        if (state == started) {
            position = getCurrentPosition();
            main.removeCallbacks(tick);
            setState(paused);
        } else {
            startPending = false;
        }
    }

    public void stop() {
        position = getCurrentPosition();
        main.removeCallbacks(tick);
        startPending = false;
        setState(stopped);
    }

    public void reset() {
        generation++;
        main.removeCallbacks(tick);
        startPending = false;
        duration = 0;
        position = 0;
        uri = null;
        setState(idle);
    }

    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onStateChangedListener = null;
        onVideoSizeChangedListener = null;
        onInfoListener = null;
        onLoadingStatusListener = null;
        onErrorListener = null;
    }

    public void seekTo(long ms) {
        long p = Math.max(0, ms);
        if (duration > 0) p = Math.min(p, duration);
        position = p;
        startedAt = SystemClock.uptimeMillis();
        reportPosition();
    }

    public long getCurrentPosition() {
        if (state != started) return position;
        long p = position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(p, duration) : p;
    }

    private void reportPosition() {
        if (onInfoListener == null) return;
        InfoBean bean = new InfoBean();
        bean.setCode(InfoCode.CurrentPosition);
        bean.setExtraValue(getCurrentPosition());
        onInfoListener.onInfo(bean);
    }

    private void setState(int s) {
        state = s;
        if (onStateChangedListener != null) onStateChangedListener.onStateChanged(s);
    }

    public int getPlayerState() { return state; }

    public String getSource() { return uri; }

    public long getDuration() { return duration; }

    public float getSpeed() { return speed; }

    public void setSpeed(float speed) {
        if (state == started) {
            position = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    public float getVolume() { return volume; }

    /**
     * Only stored here; nothing is played, whereas the SDK applies the volume to its audio output.
     */
    public void setVolume(float volume) { this.volume = volume; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public void setDisplay(SurfaceHolder holder) { }

    public void setSurface(Surface surface) { }

    public void setOnPreparedListener(OnPreparedListener l) { onPreparedListener = l; }

    public void setOnCompletionListener(OnCompletionListener l) { onCompletionListener = l; }

    public void setOnStateChangedListener(OnStateChangedListener l) { onStateChangedListener = l; }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onVideoSizeChangedListener = l; }

    public void setOnInfoListener(OnInfoListener l) { onInfoListener = l; }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) { onLoadingStatusListener = l; }

    public void setOnErrorListener(OnErrorListener l) { onErrorListener = l; }
}
