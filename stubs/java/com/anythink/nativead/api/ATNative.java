// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the native-ad members that
// the home banner (HomeBannerAdapter, BannerNativeAdListener) and NativeAdLoader call. Ads never fill: a request
// reports failure on the main thread.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFail(new AdError());
        });
    }

    public ATNativeAdStatus checkAdStatus() {
        return new ATNativeAdStatus();
    }

    /** Never filled, so there is no ad to take. */
    public NativeAd getNativeAd() {
        return null;
    }
}
