// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): the library's handle on the
// app's Context, and where each task's files live (files/m3u8downloader/<md5 of the playlist URL>).
package jaygoo.library.m3u8downloader;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class M3U8Library {
    /** Read by the app as M3U8Library.context. The app never initialises the library, so this is the
     *  running Application, looked up when the class loads and again on every library call. */
    public static Context context;

    static {
        app();
    }

    private M3U8Library() {
    }

    /** The running Application (it changes between Robolectric tests), also kept in {@link #context}. */
    public static synchronized Context app() {
        try {
            Object a = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (a != null) context = (Context) a;
        } catch (ReflectiveOperationException | RuntimeException ignored) { // no ActivityThread: keep the last one
        }
        return context;
    }

    static File dirOf(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            return new File(new File(app().getFilesDir(), "m3u8downloader"), String.format("%032x", new BigInteger(1, md5)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
