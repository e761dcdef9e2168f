/*
 * Drives the live TV home page (type 24) and its player end to end against the local test server,
 * with Robolectric supplying the Android framework. The first test loads channels for two tabs,
 * taps a channel, checks the bean it passes to the player, and steps through the play lines with
 * the source button. The second test starts the player directly with one line and an ad config.
 * Network results are delivered on the main looper, so each wait idles that looper in a loop until
 * the screen or page state matches.
 */
package cn.torvolin.main.page.main.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.AppStore
import com.google.gson.Gson
import com.video.base.bean.AppConfigBean
import cn.torvolin.main.R
import com.video.base.FoundationTest
import com.video.base.bean.LiveItemBean
import com.video.video.live.LivePlayerActivity
import com.video.video.normal.AvVideoView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/** The live TV page (home type 24) and its player. */
@RunWith(RobolectricTestRunner::class)
class LiveTvTest {
    /**
     * Sends every request to the test server; urlIndex 0 picks the only entry in that one-element
     * base URL list.
     */
    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
    }

    /**
     * Polls for up to 15000 ms. Each round idles the main looper, so posted callbacks such as
     * network results run, then checks the condition and sleeps 10 ms. It throws an AssertionError
     * naming what it waited for, so a stuck load fails with a clear message instead of hanging.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Reads tv_title only from attached child views, so the result is what the list shows on
     * screen, not the adapter's data.
     */
    private fun titles(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString()
    }

    /**
     * mUrl is private and declared on BaseVideoView. getDeclaredField does not search
     * superclasses, so the lookup names that class rather than AvVideoView. The result is null if
     * no url has been set.
     */
    private fun urlOf(view: AvVideoView): String? =
        BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(view) as String?

    @Test
    fun tabsLoadTheirChannelsAndATapPlaysTheFirstLineThenTheSourceButtonMovesOn() {
        // The factory lambda stores the fragment it creates, so the test can later read its
        // secondTabLives.
        var page: HomeChild3Fragment? = null
        HomeHostActivity.next = { HomeChild3Fragment.newInstance("24", "直播", 4).also { page = it } }
        val host = Robolectric.buildActivity(HomeHostActivity::class.java).setup().get()
        val list = host.findViewById<RecyclerView>(R.id.recycler)
        // setup() takes the host through create, start and resume, which triggers tab 1's channel
        // request.
        until("tab 1's channels") { titles(list) == listOf("新闻频道", "综合频道") }

        // back to tab 1 before tab 2's channels come: each tab keeps its own
        host.findViewById<View>(R.id.tv_top2).performClick()
        // Both clicks happen before the looper is idled, so tab 2's request is still pending when
        // tab 1 is shown again.
        host.findViewById<View>(R.id.tv_top1).performClick()
        // Tab 2's late response must be stored for tab 2 (three channels) and must not replace the
        // list now showing tab 1.
        until("tab 2's channels kept for tab 2") { page!!.secondTabLives.size == 3 }
        // Runs any UI work the late response posted before the visible list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("新闻频道", "综合频道"), titles(list))
        host.findViewById<View>(R.id.tv_top2).performClick()
        until("tab 2's channels") { titles(list) == listOf("东方卫视", "湖南卫视", "江苏卫视") }
        host.findViewById<View>(R.id.tv_top1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("新闻频道", "综合频道"), titles(list))

        // tap the first channel: its play url "新闻频道$line1$line2$line3" becomes the bean
        list.getChildAt(0).performClick()
        // nextStartedActivity removes the recorded intent from the shadow's queue, so each call
        // returns the next one.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(LivePlayerActivity::class.java.name, intent.component!!.className)
        val bean = intent.getParcelableExtra<LiveItemBean>("bean")!!
        val base = FoundationTest.server.baseUrl().substringBefore("/api.php")
        assertEquals("新闻频道", bean.title)
        // The three lines become live11a, live11b and live11c, each under /media/ with index.m3u8.
        assertEquals(listOf("a", "b", "c").map { "$base/media/live11$it/index.m3u8" }, bean.url)

        // Lets the player start even if the environment counts as a mobile network.
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        val player = Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val video = player.findViewById<AvVideoView>(com.video.video.R.id.av_videoview)
        // The player opens with the first line, index 0.
        assertEquals(bean.url[0], urlOf(video))
        // kernel "1": the Aliyun player opens the playlist and starts
        until("the first line to play") { video.currentPlayState == VideoView.STATE_PLAYING }
        val source = player.findViewById<TextView>(com.video.video.R.id.source)
        assertEquals("线路1", source.text.toString())
        assertEquals("新闻频道", player.findViewById<TextView>(com.video.video.R.id.title).text.toString())

        // One tap moves from line index 0 to index 1, and the label follows as 线路2.
        source.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(bean.url[1], urlOf(video))
        assertEquals("线路2", source.text.toString())
        // Two more taps go 1→2→0 with three lines, so the url is back to bean.url[0].
        source.performClick()
        source.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("the lines wrap round", bean.url[0], urlOf(video))
    }

    @Test
    fun anUnfilledStartAdDoesNotHoldBackTheChannel() {
        // The global config is saved here and restored in finally, so the ad entry does not leak
        // into other tests.
        val saved = AppStore.appConfig
        // Sets one active ad entry (status 1, 5 seconds). The ad never fills, so the test checks
        // that the line still reaches the player.
        AppStore.appConfig = Gson().fromJson(
            """{"free_time":0,"skip_seconds":5,"ad_list":[{"position":3,"status":1,"seconds":5,"tag":"b1"}]}""",
            AppConfigBean::class.java)
        try {
            // A single line, live21a, so there is no other line to switch to.
            val line = FoundationTest.server.baseUrl().substringBefore("/api.php") + "/media/live21a/index.m3u8"
            val intent = Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity::class.java)
                .putExtra("bean", LiveItemBean("东方卫视", listOf(line)))
            val player = Robolectric.buildActivity(LivePlayerActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(line, urlOf(player.findViewById(com.video.video.R.id.av_videoview)))
            // one line only: the source button has nothing to switch to
            player.findViewById<View>(com.video.video.R.id.source).performClick()
            // The message is read from the view model's toastStr LiveData, not from a shown toast.
            assertEquals("无可切换线路", player.mViewModel.toastStr.value)
        } finally {
            AppStore.appConfig = saved
        }
    }
}
