// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the native-ad members
// that app.core.data.ads.nativead.NativeAdLoader calls. Ads never fill: a request reports failure
// on the main thread and no NativeAd is ever handed out.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFail(new AdError("no fill: " + placementId));
        });
    }

    /** The loaded ad; never one, since ads never fill. */
    public NativeAd getNativeAd() {
        return null;
    }
}
