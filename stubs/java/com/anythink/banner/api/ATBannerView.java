// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): the members app.ads.AdManager calls.
// No ad ever fills: load() requests nothing and reports nothing, so isAdReady() stays false.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

/** A banner slot: an empty view that never receives an ad. */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) { super(context); }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public void setLocalExtra(Map<String, Object> extra) {}
    public void setBannerAdListener(ATBannerListener listener) { this.listener = listener; }
    public void loadAd() {}
    public void destroy() { listener = null; }
}
