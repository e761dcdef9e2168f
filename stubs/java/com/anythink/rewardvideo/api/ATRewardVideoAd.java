// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): ads never fill.
// A reward video never fills and never answers a load: no reward is ever given, so nothing that a
// reward would unlock gets unlocked.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

public class ATRewardVideoAd {
    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
    }

    public void load() {
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
