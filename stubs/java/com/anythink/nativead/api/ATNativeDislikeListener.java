// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the native-ad members that
// the home banner (HomeBannerAdapter, BannerNativeAdListener) calls. Ads never fill: a request
// reports failure on the main thread.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo entity);
}
