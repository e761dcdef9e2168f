/*
 * Native-ad event listener whose callbacks for video start, progress and end, deeplink results,
 * impressions and clicks all have empty bodies, so attaching it reacts to none of these events.
 */
package app.home.listeners

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventExListener

class AdEventListener : ATNativeEventExListener {
    override fun onAdVideoEnd(adView: ATNativeAdView?) {

    }

    override fun onAdVideoProgress(adView: ATNativeAdView?, progress: Int) {

    }

    override fun onAdVideoStart(adView: ATNativeAdView?) {

    }

    override fun onDeeplinkCallback(adView: ATNativeAdView?, adInfo: ATAdInfo?, isSuccess: Boolean) {

    }

    override fun onAdImpressed(adView: ATNativeAdView?, adInfo: ATAdInfo?) {

    }

    override fun onAdClicked(adView: ATNativeAdView?, adInfo: ATAdInfo?) {

    }
}
