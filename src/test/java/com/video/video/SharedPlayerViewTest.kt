/*
 * PlayerCacheManager is a singleton whose videoView is the same object VideoViewManager holds
 * under "pip". After fetching the home config into AppStore, the test attaches a VideoStartADView
 * to that view and starts a 3-second countdown. It then advances the main looper's clock by 4
 * seconds to see the finish callback run once and the ad hide.
 */
package com.video.video

import android.os.Looper
import android.view.View
import app.api.ApiClient
import app.storage.PlayerCacheManager
import app.store.AppStore
import com.video.base.FoundationTest
import com.video.base.ui.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.ad.VideoStartADView
import xyz.doikki.videoplayer.player.VideoViewManager
import java.time.Duration

/** The shared "pip" view the player screen plays into, and the start ad that runs before playback. */
@RunWith(RobolectricTestRunner::class)
class SharedPlayerViewTest {
    @Test
    fun sharedViewAndStartAdCountdown() {
        val manager = PlayerCacheManager.getInstance()
        assertSame(manager.videoView, VideoViewManager.instance().get("pip"))
        assertSame(manager, PlayerCacheManager.getInstance())

        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        // Loads the home config into AppStore before the ad view is created.
        FoundationTest.await(BaseViewModel().launch({
            AppStore.appConfig = ApiClient.createApiService().getHomeConfig("", "4", "").apiData()
        }))

        val ad = VideoStartADView(RuntimeEnvironment.getApplication())
        manager.videoView.setStartAdController(ad)
        assertSame(manager.videoView, ad.parent)
        var finished = 0
        // A 3-second countdown whose finish callback increments finished, so the count shows how
        // many times it fired.
        ad.startAd(3) { finished++ }
        assertEquals(View.VISIBLE, ad.visibility)
        // idleFor advances Robolectric's scheduler clock by 4 seconds without real waiting, which
        // takes it past the 3-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, finished)
        assertEquals(View.GONE, ad.visibility)
        assertTrue(ad.isFinish)
    }
}
