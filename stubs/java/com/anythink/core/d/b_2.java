// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): an internal piece that the app's
// merged helpers (app.text.Strings) name. No ad is ever loaded or shown.
package com.anythink.core.d;

import android.content.Context;

public final class b_2 {
    public static b_2 a(Context context) {
        return new b_2();
    }

    /** The ad settings of an app id: always the empty settings. */
    public a b(String appId) {
        return new a();
    }
}
