// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): where a task's local playlist is.
package jaygoo.library.m3u8downloader;

import java.io.File;

public class M3U8Downloader {
    private static final M3U8Downloader INSTANCE = new M3U8Downloader();

    private M3U8Downloader() {
    }

    public static M3U8Downloader getInstance() {
        return INSTANCE;
    }

    /** {@code <task dir>/local.m3u8} for the task that downloads {@code url}; its directory also holds
     *  {@code play.ts}, the whole video, once the task is done. */
    public String getM3U8Path(String url) {
        return new File(M3U8Library.dirOf(url), "local.m3u8").getPath();
    }
}
