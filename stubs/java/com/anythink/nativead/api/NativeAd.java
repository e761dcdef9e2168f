// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the native-ad members
// that app.core.data.ads.nativead.NativeAdLoader calls. Ads never fill: a request reports failure
// on the main thread and no NativeAd is ever handed out.
package com.anythink.nativead.api;

import android.view.View;

/** A loaded native ad (never handed out by the stand-in). */
public class NativeAd {
    public boolean isNativeExpress() {
        return true;
    }

    public void renderAdContainer(ATNativeView view, View selfRenderView) {
    }

    public void prepare(ATNativeView view, ATNativePrepareInfo info) {
    }

    public void destory() {
    }
}
