// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): the members app.ads.AdManager calls.
// No ad ever fills: load() requests nothing and reports nothing, so isAdReady() stays false.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {}
    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }
    public void load() {}
    public boolean isAdReady() { return false; }
    public void show(Activity activity) {}
}
