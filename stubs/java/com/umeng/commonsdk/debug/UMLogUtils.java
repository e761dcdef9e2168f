// Stand-in for the Umeng analytics SDK (an analytics service, not rebuilt): the link of its help page
// for a log code.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    public static String makeUrl(String code) {
        return "https://developer.umeng.com/docs/?code=" + code;
    }
}
