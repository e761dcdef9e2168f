// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): the members app.ads.AdManager calls.
// No ad ever fills: load() requests nothing and reports nothing, so isAdReady() stays false.
package com.anythink.banner.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATBannerListener {
    void onBannerLoaded();
    void onBannerFailed(AdError adError);
    void onBannerClicked(ATAdInfo info);
    void onBannerShow(ATAdInfo info);
    void onBannerClose(ATAdInfo info);
    void onBannerAutoRefreshed(ATAdInfo info);
    void onBannerAutoRefreshFail(AdError adError);
}
