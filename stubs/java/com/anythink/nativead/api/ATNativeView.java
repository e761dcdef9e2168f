// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the native-ad members
// that app.core.data.ads.nativead.NativeAdLoader calls. Ads never fill: a request reports failure
// on the main thread and no NativeAd is ever handed out.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container a native ad is drawn into. */
public class ATNativeView extends FrameLayout {
    public ATNativeView(Context context) {
        super(context);
    }

    public ATNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
