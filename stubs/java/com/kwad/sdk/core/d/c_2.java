// Stand-in for the Kuaishou ad SDK (an ad service, not rebuilt): its logger, writing to the Android log.
package com.kwad.sdk.core.d;

import android.util.Log;

public final class c_2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
