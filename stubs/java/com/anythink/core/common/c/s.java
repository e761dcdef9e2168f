// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): an internal piece that the app's
// merged helpers (app.text.Strings) name. No ad is ever loaded or shown.
package com.anythink.core.common.c;

import android.content.Context;

import com.video.base.BaseApp;

public final class s {
    private static final s INSTANCE = new s();

    public static s a() {
        return INSTANCE;
    }

    /** The ad app id: none, as no ad account is set up. */
    public String o() {
        return "";
    }

    public Context f() {
        return BaseApp.getContext();
    }
}
