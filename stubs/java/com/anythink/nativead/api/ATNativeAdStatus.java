// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the native-ad members that
// the home banner (HomeBannerAdapter, BannerNativeAdListener) calls. Ads never fill: a request
// reports failure on the main thread.
package com.anythink.nativead.api;

public class ATNativeAdStatus {
    public boolean isReady() {
        return false;
    }
}
