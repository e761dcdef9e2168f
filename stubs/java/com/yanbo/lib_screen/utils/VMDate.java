// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// "HH:MM:SS" <-> seconds.
package com.yanbo.lib_screen.utils;

public final class VMDate {
    private VMDate() {
    }

    public static long fromTimeString(String s) {
        if (s == null || s.isEmpty()) return 0;
        long total = 0;
        for (String part : s.split(":")) total = total * 60 + (long) Double.parseDouble(part);
        return total;
    }

    public static String toTimeString(int seconds) {
        return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
