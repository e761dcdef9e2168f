// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the native-ad members that
// the home banner (HomeBannerAdapter, BannerNativeAdListener) calls. Ads never fill: a request
// reports failure on the main thread.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
