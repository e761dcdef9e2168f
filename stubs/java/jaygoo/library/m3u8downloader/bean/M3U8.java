// Stand-in for jaygoo.library.m3u8downloader (not served by any registry): a finished download, as handed
// to OnTaskDownloadListener.onSuccess.
package jaygoo.library.m3u8downloader.bean;

import java.util.Locale;

public class M3U8 {
    private final long fileSize;

    public M3U8(long fileSize) { this.fileSize = fileSize; }

    /** Size of play.ts, e.g. "12.34MB". */
    public String getFormatFileSize() { return formatSize(fileSize); }

    public static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = bytes / 1024.0;
        int u = 0;
        for (; v >= 1024 && u < units.length - 1; u++) v /= 1024;
        return String.format(Locale.US, "%.2f%s", v, units[u]);
    }
}
