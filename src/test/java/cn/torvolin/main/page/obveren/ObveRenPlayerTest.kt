/*
 * Exercises the short-drama player against the shared test server. In setUp, drama 901 is added
 * with two play lines of three episodes each, the first two free. Each test opens the player the
 * way a tap does, through ShortVideoChecker and the next started Intent. It reads the URL handed
 * to the video view by reflection and polls with until, because loading runs off the main thread.
 * Completion, picker taps and load errors drive the episode and line changes, which are checked
 * through the URL, PlaybackIndexHolder and MMKV.
 */
package cn.torvolin.main.page.obveren

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obveren.playback.PlaybackIndexHolder
import app.player.callbacks.ShortVideoChecker
import app.store.AppStore
import app.util.CacheUtils
import cn.torvolin.main.page.main.home.HomeChildFragment
import cn.torvolin.main.page.main.home.HomeHostActivity
import cn.torvolin.main.R
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.video.base.BaseApp
import com.video.base.FoundationTest
import com.video.video.normal.AvVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.time.Duration

/** The short-drama player (ObveRenActivity), opened as the app opens it for a 短剧 video. */
@RunWith(RobolectricTestRunner::class)
class ObveRenPlayerTest {
    private val server get() = FoundationTest.server
    /**
     * Holds the controller so a test can pause, stop and destroy the first activity before
     * reopening the page.
     */
    private var screen: ActivityController<ObveRenActivity>? = null

    @Before
    fun setUp() {
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        AppStore.urlIndex = 0
        CacheUtils.putValue(RuntimeEnvironment.getApplication(), "safe", true)
        // nanoTime makes the device id differ per test, so unlocks the server recorded in one test
        // never carry into another.
        BaseApp.uniCode = "obveren-device-" + System.nanoTime() // the server keeps each device's unlocks
        // Every data source reports a 600000 ms duration and no preparation delay. That is long
        // enough for the reopen test to reach 6 s into an episode.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // A 短剧 type and one drama of it: two lines, three episodes each, the first two free.
        val line = { l: String -> (1..3).joinToString("#") { "第${it}集\$" + media("$l$it") } }
        synchronized(server.store()) {
            server.store().data.getAsJsonArray("types").add(JsonParser.parseString("""{"type_id": 20, "type_name": "短剧"}"""))
            val vod = JsonParser.parseString("""{"vod_id": 901, "vod_name": "闪婚", "type_id": 20, "vod_pic": "", "vod_class": "甜宠", "vod_short_free": 2}""").asJsonObject
            // Names the two lines, separated by $$$, in the same order as the URL lists below.
            vod.addProperty("vod_play_from", "m3u8\$\$\$备用")
            // Lines are split by $$$, episodes by # and name from URL by $. For example, line("e")
            // yields 第1集$…/v901e1/index.m3u8#第2集$…, so the first line's episodes are media("e1")
            // to media("e3") and the second's are media("b1") to media("b3").
            vod.addProperty("vod_play_url", line("e") + "\$\$\$" + line("b"))
            server.store().data.getAsJsonArray("videos").add(vod)
        }
    }

    /**
     * Polls for up to 15 s, moving the main looper's clock 20 ms per round so delayed posts and
     * simulated playback progress. It checks cond one final time so that a timeout fails with the
     * given message.
     */
    private fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(what, cond())
    }

    private fun media(e: String) = "http://127.0.0.1:${server.port()}/media/v901$e/index.m3u8"

    /**
     * Reads BaseVideoView's private mUrl by reflection to see which source was last handed to the
     * player. It is null before any source is set.
     */
    private fun urlOf(activity: ObveRenActivity): String? =
        BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
            .get(activity.findViewById<AvVideoView>(R.id.videoView)) as String?

    /** Opens 901 as a tap on a video does: vod/player_proxy says 短剧, PlayerLaunchRunnable starts the page. */
    private fun open(): ObveRenActivity {
        // The check asks the server and starts the page asynchronously, so the test waits for the
        // Intent instead of reading it at once.
        ShortVideoChecker.checkShortVideo("901")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        until("the short-drama page is started") { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(ObveRenActivity::class.java.name, intent.component!!.className)
        assertEquals("901", intent.getStringExtra("vod_id"))
        // The controller is stored in screen so reopeningResumesTheEpisodeAndPositionLeft can tear
        // this activity down.
        return Robolectric.buildActivity(ObveRenActivity::class.java, intent).setup().also { screen = it }.get()
    }

    /** Taps row [row] of the picker the controller button [button] opens. */
    private fun pick(activity: ObveRenActivity, button: Int, list: Int, row: Int) {
        // The button opens the picker as a dialog. Its list is measured and laid out at 1000 by
        // 1000 so view holders exist when a row is tapped.
        activity.presenter!!.videoController!!.findViewById<View>(button).performClick()
        val popup = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(list)
        popup.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        popup.layout(0, 0, 1000, 1000)
        popup.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun playsTheFirstEpisodeAndCompletionMovesOnThroughALockedEpisodeWhenNoAdFills() {
        val activity = open()
        until("episode 1 handed to the player") { urlOf(activity) == media("e1") }

        activity.findViewById<AvVideoView>(R.id.videoView).onCompletion()
        until("episode 2 handed to the player") { urlOf(activity) == media("e2") }
        // Moving to episode 2 saves index 1 under the drama's key.
        // resumesAtTheSavedEpisodeAndAnErrorSwitchesLine seeds this same key.
        assertEquals(1, MMKV.defaultMMKV().getInt("901闪婚js", 0))

        // Episode 3 needs the reward ad; none fills, and the app's failure branch plays it anyway.
        activity.findViewById<AvVideoView>(R.id.videoView).onCompletion()
        until("episode 3 handed to the player") { urlOf(activity) == media("e3") }
        until("the no-fill toast") { ShadowToast.getTextOfLatestToast() == "没有激励视频" }
        // The index is zero-based, so episode 3 is stored as 2.
        assertEquals(2, PlaybackIndexHolder.episodeIndex)
    }

    @Test
    fun pickerPlaysAFreeEpisodeUnlocksALockedOneWhenNoAdFillsAndSourceChangeSwitchesLine() {
        val activity = open()
        until("episode 1 handed to the player") { urlOf(activity) == media("e1") }

        pick(activity, R.id.tv_select_episode, R.id.rv_list, 1)
        until("episode 2 handed to the player") { urlOf(activity) == media("e2") }

        pick(activity, R.id.tv_select_episode, R.id.rv_list, 2)
        // The episode 3 row shows the lock overlay, yet with no ad filled that episode is still
        // handed to the player.
        val locked = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.cl_notPlay).visibility)
        assertEquals("第3集", locked.findViewById<TextView>(R.id.tv_res).text.toString())
        until("episode 3 handed to the player") { urlOf(activity) == media("e3") }
        assertEquals(2, PlaybackIndexHolder.episodeIndex)

        // The episode picker is dismissed first, so getLatestDialog in pick returns the source
        // picker.
        ShadowDialog.getLatestDialog().dismiss()
        // Row 1 of the source list is the second line. The episode index is kept, so episode 3
        // moves to b3.
        pick(activity, R.id.tv_change_source, R.id.rv_resources, 1)
        until("episode 3 of the second line") { urlOf(activity) == media("b3") }
    }

    @Test
    fun theLastEpisodeCompletesWithoutACrash() {
        val activity = open()
        until("episode 1 handed to the player") { urlOf(activity) == media("e1") }
        pick(activity, R.id.tv_select_episode, R.id.rv_list, 2)
        until("episode 3 handed to the player") { urlOf(activity) == media("e3") }
        activity.findViewById<AvVideoView>(R.id.videoView).onCompletion()
        // Past the last episode the index falls back to the first.
        until("episode 1 handed to the player") { urlOf(activity) == media("e1") }
        assertEquals(0, PlaybackIndexHolder.episodeIndex)
    }

    @Test
    fun reopeningResumesTheEpisodeAndPositionLeft() {
        var activity = open()
        until("episode 1 handed to the player") { urlOf(activity) == media("e1") }
        activity.findViewById<AvVideoView>(R.id.videoView).onCompletion()
        until("episode 2 handed to the player") { urlOf(activity) == media("e2") }
        pick(activity, R.id.tv_select_episode, R.id.rv_list, 0)
        val view = activity.findViewById<AvVideoView>(R.id.videoView)
        // Position grows only as until advances the looper clock. Reaching 6000 ms shows playback
        // really progressed, and left becomes the point the reopened page must reach.
        until("6 s into episode 1") { urlOf(activity) == media("e1") && view.currentPosition >= 6000 }
        val left = view.currentPosition
        // Runs the full teardown of the first page before the second open, so the reopened page
        // must get episode and position from what the first one left.
        screen!!.pause().stop().destroy()

        activity = open()
        val reopened = activity.findViewById<AvVideoView>(R.id.videoView)
        until("episode 1 playing again") { urlOf(activity) == media("e1") && reopened.isPlaying }
        // The reopened view starts at or after the position left, not at 0.
        assertTrue(reopened.currentPosition >= left)
    }

    @Test
    fun resumesAtTheSavedEpisodeAndAnErrorSwitchesLine() {
        // Seeds index 1 (episode 2) under the key the completion test reads, before the page
        // opens.
        MMKV.defaultMMKV().putInt("901闪婚js", 1)
        // Makes the first line's episode 2 fail to load, so the player has to move to line b and
        // keep episode 2.
        ShadowMediaPlayer.addException(DataSource.toDataSource(media("e2")), IOException("unreachable"))
        val activity = open()
        until("the saved episode 2, on the second line after the first failed") { urlOf(activity) == media("b2") }
        // Source index 1 is the second line, b.
        assertEquals(1, PlaybackIndexHolder.sourceIndex)
    }

    @Test
    fun aRowOfTheShortDramaTabOpensThePlayer() {
        // next chooses the fragment the host shows. Type 20 is the short-drama type added in
        // setUp.
        HomeHostActivity.next = { HomeChildFragment.newInstance("20", "短剧") }
        val host = Robolectric.buildActivity(HomeHostActivity::class.java).setup().get()
        val page = host.supportFragmentManager.fragments.single() as HomeChildFragment
        // Section rows arrive from the server asynchronously. Idling inside the check lets the
        // adapter bind them before each look.
        until("the 甜宠 section") {
            shadowOf(Looper.getMainLooper()).idle()
            (0 until page.recycler.childCount).any { page.recycler.getChildAt(it).findViewById<TextView>(R.id.type_title)?.text == "甜宠" }
        }
        val section = (0 until page.recycler.childCount).map { page.recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.type_title)?.text == "甜宠" }
        // Taps the first item of the section's horizontal list. The assertions below require it to
        // start the short-drama page for 901.
        section.findViewById<RecyclerView>(R.id.recycler_zzz).getChildAt(0).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ObveRenActivity::class.java.name, intent.component!!.className)
        assertEquals("901", intent.getStringExtra("vod_id"))
    }
}
