package app.core.data.ads.nativead

import android.app.Activity
import android.content.Context
import android.view.View
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd

/**
 * Loads one TopOn native ad of the given placement into nativeView: an express ad is drawn by the
 * SDK, a self-rendered one uses selfRenderView. When nothing fills, nativeView is hidden.
 */
class NativeAdLoader {
    private var nativeAd: NativeAd? = null

    fun load(
        activity: Activity,
        context: Context,
        nativeView: ATNativeView,
        selfRenderView: View,
        placementId: String,
        width: Int,
        height: Int
    ) {
        val atNative = ATNative(context, placementId, null)
        atNative.setAdListener(object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                if (activity.isFinishing) return
                val ad = atNative.nativeAd ?: return
                // Only one ad is held: the previous one is released before the new one is shown.
                nativeAd?.destory()
                nativeAd = ad
                nativeView.visibility = View.VISIBLE
                if (ad.isNativeExpress) {
                    ad.renderAdContainer(nativeView, null)
                    ad.prepare(nativeView, null)
                } else {
                    ad.renderAdContainer(nativeView, selfRenderView)
                    ad.prepare(nativeView, ATNativePrepareInfo())
                }
            }

            override fun onNativeAdLoadFail(adError: AdError?) {
                nativeView.visibility = View.GONE
            }
        })
        atNative.setLocalExtra(mapOf<String, Any>("key_width" to width, "key_height" to height))
        atNative.makeAdRequest()
    }
}
