// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the native-ad members that
// the home banner (HomeBannerAdapter, BannerNativeAdListener) calls. Ads never fill: a request
// reports failure on the main thread.
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {
    public boolean isNativeExpress() {
        return false;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
    }

    public void destory() {
    }
}
