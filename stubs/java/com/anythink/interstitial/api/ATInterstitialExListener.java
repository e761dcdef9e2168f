// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): the members app.ads.AdManager calls.
// No ad ever fills: load() requests nothing and reports nothing, so isAdReady() stays false.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;

public interface ATInterstitialExListener extends ATInterstitialListener {
    void onDeeplinkCallback(ATAdInfo info, boolean success);
    void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo);
}
