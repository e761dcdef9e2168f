/*
 * Loads and shows AnyThink SDK ads in three forms: rewarded video, banner and interstitial. Each
 * show call builds a new SDK object, starts loading it and attaches a listener that displays the
 * ad once it reports loaded, so callers pass only a context or activity and a placement ID. The
 * banner and interstitial methods do nothing unless AppStore reports a guest; the rewarded path
 * has no such check. The shared rewarded flag carries the result from onReward to
 * onRewardedVideoAdClosed, and bannerView holds the banner placed by showBannerInView so the next
 * call can detach it.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import app.store.AppStore
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import java.util.HashMap

object AdManager {
    /**
     * Set in onReward and read when the video closes. It is a single global, so two overlapping
     * rewarded calls would both read the same value in their close callbacks.
     */
    var rewarded = false // 激励视频观看完成

    /**
     * Banner placed by the latest showBannerInView call. It is replaced on each call and set back
     * to null when the activity that owns it is destroyed.
     */
    var bannerView: ATBannerView? = null

    /**
     * The callback gets the rewarded flag when the video is closed. It gets true when loading or
     * playback fails, so a failure counts the same as a granted reward. Example: if the user
     * closes the video before onReward fires, the callback receives false.
     */
    fun showRewardVideo(activity: Activity, placementID: String, callback: (Boolean) -> Unit) {
        val rewardVideoAd = ATRewardVideoAd(activity, placementID)
        rewardVideoAd.load()

        rewardVideoAd.setAdListener(object : ATRewardVideoListener {
            override fun onReward(aTAdInfo: ATAdInfo) {
                rewarded = true
            }
            override fun onRewardedVideoAdLoaded() {
                // If the SDK reports loaded but the ad is not ready, a new load starts, and this
                // same listener handles its outcome.
                if (rewardVideoAd.isAdReady) {
                    rewardVideoAd.show(activity)
                    // Cleared right after show so that a true left from an earlier video cannot
                    // carry into this one. onReward arrives later, during playback.
                    rewarded = false
                } else {
                    rewardVideoAd.load()
                }
            }
            override fun onRewardedVideoAdPlayStart(aTAdInfo: ATAdInfo) {
            }
            override fun onRewardedVideoAdPlayEnd(aTAdInfo: ATAdInfo) {
            }
            // The toast is shown after the caller's callback has already run.
            override fun onRewardedVideoAdFailed(adError: AdError) {
                callback.invoke(true)
                Toast.makeText(activity, "没有激励视频", Toast.LENGTH_SHORT).show()
            }
            override fun onRewardedVideoAdPlayFailed(aTAdError: AdError, aTAdInfo: ATAdInfo) {
                callback.invoke(true)
                Toast.makeText(activity, "没有激励视频", Toast.LENGTH_SHORT).show()
            }
            override fun onRewardedVideoAdClosed(aTAdInfo: ATAdInfo) {
                callback.invoke(rewarded)
            }
            override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo) {}
        })
    }

    /**
     * The container stays hidden until the banner loads, and it is hidden again on load or refresh
     * failure. Banner height is one sixth of the screen width: a 1080 px wide screen gives 180.
     * Width goes into the local extras as an Int and height as a String.
     */
    fun showBanner(act: Context, placementID: String, view: ViewGroup) {
        if (AppStore.instance.isGuest()) {
            // Hiding the container first means a banner that never loads leaves no empty slot on
            // screen.
            view.visibility = View.GONE

            val banner = ATBannerView(act)
            banner.setPlacementId(placementID) // 广告位ID
            val width = act.resources.displayMetrics.widthPixels
            val height = width / 6
            val map = HashMap<String, Any>()
            map["key_width"] = width
            map["key_height"] = height.toString()
            banner.setLocalExtra(map)
            // The banner is attached before loadAd and before the listener is set, and it is never
            // destroyed here. A new banner is added on every call.
            view.addView(banner)
            banner.loadAd()
            banner.setBannerAdListener(object : ATBannerListener {
                override fun onBannerLoaded() {
                    view.visibility = View.VISIBLE
                }
                override fun onBannerFailed(adError: AdError?) {
                    view.visibility = View.GONE
                }
                override fun onBannerClicked(aTAdInfo: ATAdInfo) {

                }
                override fun onBannerShow(aTAdInfo: ATAdInfo) {

                }
                // Detaches the banner from whatever parent it has. The container's visibility is
                // left unchanged.
                override fun onBannerClose(aTAdInfo: ATAdInfo) {
                    if (banner.parent != null) {
                        (banner.parent as ViewGroup).removeView(banner)
                    }
                }
                override fun onBannerAutoRefreshed(aTAdInfo: ATAdInfo) {

                }
                override fun onBannerAutoRefreshFail(adError: AdError) {
                    view.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Places a full-width banner in the given container and keeps it in bannerView. No listener
     * event changes the container's visibility. The banner is destroyed together with the activity
     * that created it.
     */
    fun showBannerInView(act: Activity, placementID: String, view: ViewGroup) {
        if (AppStore.instance.isGuest()) {

            // Detaches the banner from an earlier call before it is replaced, so the old one does
            // not stay in its container.
            if (bannerView?.parent != null) {
                (bannerView?.parent as ViewGroup).removeView(bannerView)
            }
            bannerView = ATBannerView(act)
            // Captures this instance so the destroy hook below acts on it even after a later call
            // reassigns bannerView.
            val shown = bannerView
            // Registered on the Application because Activity offers no destroy listener. The hook
            // ignores other activities and unregisters itself the first time act is destroyed.
            act.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(activity: Activity) {
                    if (activity !== act) return
                    act.application.unregisterActivityLifecycleCallbacks(this)
                    shown?.destroy()
                    // Clears the shared field only if no later call has replaced it. Without the
                    // identity check, a newer banner's reference would be dropped.
                    if (bannerView === shown) bannerView = null
                }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
            bannerView?.setPlacementId(placementID) // 广告位ID
            val width = act.resources.displayMetrics.widthPixels
            // Full screen width, with height left to the banner content.
            val layoutparam = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT)

            bannerView?.layoutParams = layoutparam
            view.addView(bannerView)
            bannerView?.loadAd()
            bannerView?.setBannerAdListener(object : ATBannerListener {
                override fun onBannerLoaded() {

                }
                override fun onBannerFailed(adError: AdError?) {

                }
                override fun onBannerClicked(aTAdInfo: ATAdInfo) {

                }
                override fun onBannerShow(aTAdInfo: ATAdInfo) {

                }
                // Removes whichever banner bannerView holds at close time, which is the latest
                // one, not necessarily the one that closed.
                override fun onBannerClose(aTAdInfo: ATAdInfo) {
                    if (bannerView?.parent != null) {
                        (bannerView?.parent as ViewGroup).removeView(bannerView)
                    }
                }
                override fun onBannerAutoRefreshed(aTAdInfo: ATAdInfo) {

                }
                override fun onBannerAutoRefreshFail(adError: AdError) {

                }
            })
        }
    }

    /**
     * Shows the ad as soon as it reports loaded and ready. Load failures and all other events are
     * ignored, so the caller gets no signal when no ad appears.
     */
    fun showInterstitial(activity: Activity, placementID: String) {
        if (AppStore.instance.isGuest()) {

            val interstitial = ATInterstitial(activity, placementID)
            interstitial.load()
            interstitial.setAdListener(object : ATInterstitialExListener {
                override fun onInterstitialAdLoaded() {
                    if (interstitial.isAdReady) {
                        interstitial.show(activity)
                    } else {
                        interstitial.load()
                    }
                }
                override fun onInterstitialAdLoadFail(adError: AdError) {
                }
                override fun onInterstitialAdClicked(aTAdInfo: ATAdInfo) {
                }
                override fun onInterstitialAdShow(aTAdInfo: ATAdInfo) {
                }
                override fun onInterstitialAdClose(aTAdInfo: ATAdInfo) {
                }
                override fun onInterstitialAdVideoStart(aTAdInfo: ATAdInfo) {
                }

                override fun onInterstitialAdVideoEnd(aTAdInfo: ATAdInfo) {

                }

                override fun onInterstitialAdVideoError(adError: AdError?) {

                }

                override fun onDownloadConfirm(context: Context, aTAdInfo: ATAdInfo, aTNetworkConfirmInfo: ATNetworkConfirmInfo) {

                }
                override fun onDeeplinkCallback(aTAdInfo: ATAdInfo, b: Boolean) {

                }
            })
        }
    }

}
