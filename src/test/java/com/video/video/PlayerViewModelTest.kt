/*
 * Runs PlayerViewModel against the local server. The first test loads a detail and checks the
 * title, episode names and episode 1's URL. It then switches episodes within range and toggles
 * favourite on and off, confirming each state through a fresh model's reload. Finally addLog
 * records a follow on the server. The second test sets video 202's vod_is_parse to 1, then 2, and
 * expects the same episode URL both times, read from the "url" key in MMKV and from urlLive.
 */
package com.video.video

import android.os.Looper
import app.api.ApiClient
import app.store.AppStore
import com.tencent.mmkv.MMKV
import com.video.base.FoundationTest
import com.video.base.ui.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player's model against the local server: detail, the parsed episode URL, episode switch, favourite. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val server = FoundationTest.server

    @Before
    fun pointAtServer() {
        // Runs before each test: one base URL, logged out, no history, and the consent flag plus
        // initUniCode set up before the detail request.
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        AppStore.urlIndex = 0
        AppStore.userInfo = null
        AppStore.videoHistory = null
        // The device code the detail request carries is made once the user has consented.
        val application = org.robolectric.RuntimeEnvironment.getApplication() as PlayApp
        app.util.CacheUtils.putValue(application, "safe", true)
        application.initUniCode()
    }

    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, check())
    }

    @Test
    fun detailEpisodesAndFavourite() {
        val login = BaseViewModel()
        // Logs in first, so the favourite and follow calls below carry the user's token.
        FoundationTest.await(login.launch({
            AppStore.userInfo = ApiClient.createApiService().login("13800000000", "123456", "").apiData()
        }))

        val vm = PlayerViewModel()
        vm.vodId = "201"
        vm.loadVideoDetail(false)
        // The failure message carries emptyLive, toastStr and the current detail, so a timeout
        // shows what the model did receive.
        idleUntil("detail loaded " + vm.emptyLive!!.value + " " + vm.toastStr.value + " " + vm.vodDetailLive!!.value) { vm.vodDetailLive!!.value != null && vm.urlLive!!.value != null }
        assertEquals("山海之间", vm.vodDetailLive!!.value!!.vod_name)
        assertEquals(listOf("第1集", "第2集", "第3集"), vm.mPlayList.map { it.name })
        // is_parse 0: episode 1's own URL reaches the player.
        assertEquals("http://${server.store().host}/media/v201e1/index.m3u8", vm.urlLive!!.value)
        // The title is the video name and the episode name joined by one space.
        assertEquals("山海之间 第1集", vm.title)

        vm.playUrl(1, true)
        idleUntil("episode 2") { vm.urlLive!!.value!!.endsWith("v201e2/index.m3u8") }
        assertEquals(1, vm.playIndex)
        // Past the last episode nothing changes.
        vm.playUrl(3, true)
        // Valid indices are 0 to 2 for three episodes, so 3 is ignored and playIndex stays at 1.
        assertEquals(1, vm.playIndex)

        assertEquals(0, vm.favStatusLive!!.value)
        vm.changeFavStatus()
        idleUntil("favourite on") { vm.favStatusLive!!.value == 1 }
        // The server keeps it: the detail now says favourite.
        val again = PlayerViewModel()
        again.vodId = "201"
        again.loadVideoDetail(false)
        idleUntil("detail again") { again.vodDetailLive!!.value != null }
        assertEquals(1, again.favStatusLive!!.value)
        vm.changeFavStatus()
        idleUntil("favourite off") { vm.favStatusLive!!.value == 0 }
        val third = PlayerViewModel()
        third.vodId = "201"
        third.loadVideoDetail(false)
        idleUntil("detail third") { third.vodDetailLive!!.value != null }
        assertEquals(0, third.favStatusLive!!.value)

        // addLog marks the video followed: followStatusLive becomes 1, and the server's follow
        // list for user 1 then includes 201.
        vm.addLog()
        idleUntil("followed") { vm.followStatusLive!!.value == 1 }
        assertTrue(server.store().follows(1).contains(201))
    }

    @Test
    fun parseModesAskTheParseServiceAndKeepTheUrl() {
        // video(202) is the server store's live JSON for that video. Edits are made while holding
        // the store's monitor, since the server reads it from its own thread.
        val video = server.store().video(202)
        for (mode in listOf(1, 2)) {
            synchronized(server.store()) { video.addProperty("vod_is_parse", mode) }
            // Removing the cached "url" each round ensures the wait below passes only once this
            // round's parse has written it.
            MMKV.defaultMMKV().remove("url")
            val vm = PlayerViewModel()
            vm.vodId = "202"
            vm.loadVideoDetail(false)
            val expected = "http://${server.store().host}/media/v202e1/index.m3u8"
            // 1 GETs the prefix + URL, 2 posts it to vod/m_jie_xi; either keeps the answer under "url".
            idleUntil("parsed in mode $mode") { MMKV.defaultMMKV().getString("url", "") == expected }
            assertEquals(expected, vm.urlLive!!.value)
        }
        // Drops the property, so video 202 is back to having no vod_is_parse for later tests.
        synchronized(server.store()) { video.remove("vod_is_parse") }
    }
}
