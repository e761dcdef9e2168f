/*
 * Handles the native ad loader's callbacks for the home banner. Once an ad loads and reports
 * ready, it fills the banner adapter's view slots, swaps in the new native ad, attaches listeners
 * and prepares the ad for display. All state lives on the HomeBannerAdapter, which must already
 * hold adNative, and load failures are ignored.
 */
package app.home.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.torvolin.main.page.main.home.HomeBannerAdapter
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.ATNativeView

class BannerNativeAdListener(
    private val bannerAdapter: HomeBannerAdapter,
    private val nativeView: ATNativeView,
    private val adContainer: View,
    private val scenarioId: String,
    private val layout: ConstraintLayout
) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        ATNative.entryAdScenario(scenarioId, "your scenarioID")
        val adNative = bannerAdapter.adNative ?: return
        val adStatus = adNative.checkAdStatus()
        // A null status counts as ready, and only an explicit not-ready status stops here.
        if (adStatus != null && !adStatus.isReady) {
            return
        }
        // The first loaded ad fixes adView and emptyView, and later loads keep them.
        if (bannerAdapter.adView == null) {
            bannerAdapter.adView = nativeView
        }
        if (bannerAdapter.emptyView == null) {
            bannerAdapter.emptyView = adContainer
        }
        val nativeAd = bannerAdapter.adNative?.nativeAd
        if (nativeAd != null) {
            val oldAd = bannerAdapter.nativeAd
            // The previous ad is destroyed before the adapter drops its reference to it.
            oldAd?.destory()
            bannerAdapter.nativeAd = nativeAd

            nativeAd.setDislikeCallbackListener(AdDislikeListener())

            bannerAdapter.nativeAd?.setNativeEventListener(AdEventListener())

            var natvieRenderer: ATNativePrepareInfo? = null
            // Only an explicit false selects self-rendering, and express ads reach the prepare
            // call below with a null renderer.
            if (bannerAdapter.nativeAd?.isNativeExpress == false) {
                // Self-rendered ad: prepared with an ATNativePrepareInfo
                natvieRenderer = ATNativePrepareInfo()
            } else {
                // Express ad: rendered into the ad view, the banner layout is hidden
                bannerAdapter.nativeAd?.renderAdContainer(bannerAdapter.adView, null)
                layout.visibility = View.GONE
            }
            bannerAdapter.nativeAd?.prepare(bannerAdapter.adView, natvieRenderer)
        }
    }

    override fun onNativeAdLoadFail(adError: AdError?) {

    }


}
