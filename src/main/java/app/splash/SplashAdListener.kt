/*
 * Handles splash ad callbacks for the activity's ad. A load that arrives in time shows the ad if
 * it is ready and otherwise loads again. A load timeout, a dismissal or a no-ad error each hand
 * control to SplashActivity.checkSafeStart, and the other callbacks do nothing.
 */
package app.splash

import android.content.Context
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.qm.niannianjishiben.SplashActivity

// 开屏广告回调
class SplashAdListener(
    val activity: SplashActivity,
    val container: FrameLayout
) : ATSplashExListener {
    override fun onAdLoaded(isTimeout: Boolean) {
        // A load reported after the timeout is ignored, because onAdLoadTimeout has already called
        // checkSafeStart.
        if (!isTimeout) {
            val splashAd: ATSplashAd? = activity.splashAd
            if (splashAd?.isAdReady()!!) {
                splashAd?.show(activity, container)
            } else {
                // When the ad is not ready, it asks for another load instead of moving on.
                splashAd?.loadAd()
            }
        }
    }

    override fun onAdLoadTimeout() {
        SplashActivity.checkSafeStart(activity)
    }

    override fun onAdShow(adInfo: ATAdInfo?) {}
    override fun onAdClick(adInfo: ATAdInfo?) {}
    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        SplashActivity.checkSafeStart(activity)
    }

    override fun onNoAdError(adError: AdError?) {
        SplashActivity.checkSafeStart(activity)
    }

    override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {}
    override fun onDownloadConfirm(
        context: Context?,
        adInfo: ATAdInfo?,
        confirmInfo: ATNetworkConfirmInfo?
    ) {
    }
}
