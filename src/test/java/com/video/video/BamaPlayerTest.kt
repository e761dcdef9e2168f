/*
 * Opens the VOD player the way the app does, through ShortVideoChecker, and drives it against the
 * local server. It covers episode and source switching, the more dialog, danmaku, downloading,
 * watch history, an unknown video and casting. The video view is one PlayerCacheManager instance
 * shared across screens. open therefore waits until the view's private mUrl equals this screen's
 * own urlLive before trusting it, and closeScreen tears the screen down after each test. Setup
 * gives consent, makes the device code and loads the app config the way the splash would.
 * closeScreen also removes vod_is_parse from video 202, which one test adds.
 */
package com.video.video

import androidx.appcompat.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.player.callbacks.ConfirmDownloadDialog
import app.player.callbacks.ShortVideoChecker
import app.storage.PlayerCacheManager
import app.store.AppStore
import app.util.CacheUtils
import com.video.base.FoundationTest
import com.video.base.bean.VideoHisBean
import com.video.base.ui.BaseViewModel
import com.video.video.download.AllDownloadActivity
import com.video.video.download.CompilationsDownloadActivity
import com.video.video.download.CompilationsloadedFragment
import com.video.video.download.DownloadedFragment
import jaygoo.library.m3u8downloader.M3U8Downloader
import jaygoo.library.m3u8downloader.control.DownloadPresenter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import java.io.File
import java.net.URL
import java.time.Duration

/** The VOD player screen, opened the way the app opens a video (ShortVideoChecker → vod/player_proxy). */
@RunWith(RobolectricTestRunner::class)
class BamaPlayerTest {
    private val server = FoundationTest.server
    /**
     * A getter, so each use reads the current test's application, which Robolectric replaces
     * between tests.
     */
    private val app get() = RuntimeEnvironment.getApplication() as PlayApp

    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(server.baseUrl()))
        AppStore.urlIndex = 0
        // User and history are cleared so that the danmaku and history tests start logged out and
        // with no history.
        AppStore.userInfo = null
        AppStore.videoHistory = null
        // Consent must be set before initUniCode; without it the device code is not made, as
        // FoundationTest shows.
        CacheUtils.putValue(app, "safe", true)
        app.initUniCode()
        // utilcode's ActivityUtils starts screens from the Application it holds: this test's one.
        com.blankj.utilcode.util.Utils.init(app)
        // The app config, as the splash screen loads it.
        FoundationTest.await(BaseViewModel().launch({
            // Awaiting the config here means every test opens the player with AppStore.appConfig
            // already set.
            AppStore.appConfig = ApiClient.createApiService().getHomeConfig("", "4", "").apiData()
        }))
    }

    @After
    fun closeScreen() {
        // The next test's player must start from the application, not from this screen.
        if (::screen.isInitialized) screen.pause().stop().destroy()
        // Undoes the parse flag that one test adds, under the store's lock, so later tests play
        // video 202 without the parse step.
        synchronized(server.store()) { server.store().video(202).remove("vod_is_parse") }
    }

    /**
     * Polls check while idling the main looper, for at most 15 s, then asserts it with the message
     * what.
     */
    private fun idleUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, check())
    }

    /**
     * Logs in the seed account through the API and stores the result as the current user.
     */
    private fun login() = FoundationTest.await(BaseViewModel().launch({
        AppStore.userInfo = ApiClient.createApiService().login("13800000000", "123456", "").apiData()
    }))

    /**
     * Set whenever a test builds the player. closeScreen skips teardown if a test failed before
     * that point.
     */
    private lateinit var screen: ActivityController<BamaPlayerActivity>

    /**
     * Reads BaseVideoView's private mUrl by reflection from the shared view, which is the URL the
     * player was last given.
     */
    private fun url(): String? = BaseVideoView::class.java.getDeclaredField("mUrl")
        .apply { isAccessible = true }.get(PlayerCacheManager.getInstance().videoView) as String?

    /** Opens vodId through the app's own checker and waits for the first episode's URL in the shared view. */
    private fun open(vodId: String): BamaPlayerActivity {
        // The checker starts the player from the application, so the intent is recorded on the
        // app's shadow, not on an activity's.
        ShortVideoChecker.checkShortVideo(vodId)
        val starter = shadowOf(app)
        // peek leaves the intent in place so the next line can take it.
        idleUntil("player started") { starter.peekNextStartedActivity() != null }
        val intent = starter.nextStartedActivity
        assertEquals(BamaPlayerActivity::class.java.name, intent.component!!.className)
        screen = Robolectric.buildActivity(BamaPlayerActivity::class.java, intent).setup()
        val activity = screen.get()
        // This screen's own model: the shared view may still hold an earlier test's URL.
        idleUntil("first episode playing") { activity.mViewModel.urlLive!!.value?.endsWith("v${vodId}e1/index.m3u8") == true && url() == activity.mViewModel.urlLive!!.value }
        return activity
    }

    private fun tap(activity: BamaPlayerActivity, id: Int) {
        // Clicks a controller button and idles the looper so that the work its handler posts runs
        // before the next check.
        activity.playerController!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Measuring and laying out at 1000×2000 makes the RecyclerView bind its children, so
        // childCount reflects the rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun playNextPreviousAndSwitchSource() {
        val activity = open("202")
        val vm = activity.mViewModel
        // The title joins the show's name and the episode name.
        assertEquals("雾城疑案 第1集", activity.playerController!!.titleView.text.toString())
        assertTrue(PlayerCacheManager.getInstance().videoView.parent === activity.findViewById(R.id.fl_video_container))

        tap(activity, R.id.iv_av_next)
        idleUntil("episode 2") { url()!!.endsWith("v202e2/index.m3u8") }
        // At the last episode next does nothing.
        tap(activity, R.id.iv_av_next)
        // playIndex stays 1, the second and last of video 202's episodes.
        assertEquals(1, vm.playIndex)
        tap(activity, R.id.iv_av_last)
        idleUntil("back to episode 1") { url()!!.endsWith("v202e1/index.m3u8") }
        tap(activity, R.id.iv_av_last)
        // At the first episode, previous likewise leaves the index at 0.
        assertEquals(0, vm.playIndex)

        // The landscape source list names each source; the second plays the same episode.
        tap(activity, R.id.iv_av_next)
        idleUntil("episode 2 again") { url()!!.endsWith("v202e2/index.m3u8") }
        tap(activity, R.id.tvPlaySource)
        val sources = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerview)
        // Sources are listed by name in order. Picking the second changes the URL from v202e2 to
        // v202b2 and keeps episode 2.
        assertEquals(listOf("m3u8", "备用"), rows(sources).map { it.findViewById<TextView>(R.id.tv).text.toString() })
        rows(sources)[1].performClick()
        idleUntil("backup source, episode 2") { url()!!.endsWith("v202b2/index.m3u8") }
        // playFromIndexLive is the 0-based index of the chosen source.
        assertEquals(1, vm.playFromIndexLive!!.value)
    }

    @Test
    fun moreDialogAndDanmaku() {
        login()
        val activity = open("201")
        val vm = activity.mViewModel

        tap(activity, R.id.iv_av_more)
        val more = ShadowDialog.getLatestDialog() as Dialog
        // Speeds 1.0X..3.0X; the dialog counts the index from the end, the controller plays 2.0X.
        rows(more.findViewById(R.id.rvSelectWorks))[3].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2.0X", activity.playerController!!.findViewById<TextView>(R.id.tv_av_speed).text.toString())

        tap(activity, R.id.iv_av_more)
        val more2 = ShadowDialog.getLatestDialog() as Dialog
        // ll_pt opens an AlertDialog with a seconds field; an accepted value is saved as
        // mVideoHead.
        more2.findViewById<View>(R.id.ll_pt).performClick()
        val skip = ShadowDialog.getLatestDialog() as AlertDialog
        skip.findViewById<EditText>(R.id.et)!!.setText("200")
        skip.findViewById<View>(R.id.tv_quit)!!.performClick()
        // Over 180 seconds is refused.
        assertEquals(0, vm.seekPositionLive!!.value)
        // The dialog is still usable after a refusal, so the same field is filled again.
        skip.findViewById<EditText>(R.id.et)!!.setText("30")
        skip.findViewById<View>(R.id.tv_quit)!!.performClick()
        assertEquals(30, vm.seekPositionLive!!.value)
        // An accepted value is both posted to seekPositionLive and persisted under mVideoHead.
        assertEquals(30, CacheUtils.getValue(activity, "mVideoHead", 0))

        // Favourite and follow reach the server.
        more2.findViewById<View>(R.id.ll_more1).performClick()
        // Favouriting goes to the server, and favStatusLive becomes 1 only after the reply.
        idleUntil("favourite") { vm.favStatusLive!!.value == 1 }
        // Follow is reached through a newly opened more dialog.
        tap(activity, R.id.iv_av_more)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.ll_more2).performClick()
        idleUntil("following") { vm.followStatusLive!!.value == 1 }

        // A danmaku typed into the bar goes to danmu/add_danmu for episode 1.
        activity.playerController!!.inputView.setText("好看")
        tap(activity, R.id.btn_pop_danmaku)
        // The store keeps each danmaku as a map, polled until the request has landed.
        idleUntil("danmaku stored") { server.store().danmus.any { it["content"] == "好看" } }
        // series carries the episode number that was sent, 1 for the first episode.
        assertEquals("1", server.store().danmus.last { it["content"] == "好看" }["series"].toString())
        // The typed text is also added to the shared view's own danmaku list.
        assertTrue(PlayerCacheManager.getInstance().videoView.danmakus.contains("好看"))
    }

    @Test
    fun downloadAParsedEpisodeFromTheMoreDialog() {
        // Video 202's episodes go through the parse service (vod_is_parse 2: vod/m_jie_xi).
        synchronized(server.store()) { server.store().video(202).addProperty("vod_is_parse", 2) }
        // Opening still goes through ShortVideoChecker; only the server's video record differs.
        val activity = open("202")
        // Playing episode 2, the download list starts its parse at the first prefix all the same.
        tap(activity, R.id.iv_av_next)
        idleUntil("episode 2") { url()!!.endsWith("v202e2/index.m3u8") }
        tap(activity, R.id.iv_av_more)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.ll_more3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // PlayDownloadListDialog is the sheet that ll_more3 opens once the looper has run.
        val sheet = ShadowDialog.getLatestDialog() as PlayDownloadListDialog
        val cells = rows(sheet.findViewById(R.id.rvSelectWorks))
        assertEquals(listOf("第1集", "第2集"), cells.map { it.findViewById<TextView>(R.id.square).text.toString() })
        assertEquals("m3u8", sheet.findViewById<TextView>(R.id.tv_source).text.toString())
        // cells[1] is 第2集.
        cells[1].performClick()
        idleUntil("confirm dialog") { ShadowDialog.getLatestDialog() is ConfirmDownloadDialog }
        // 直接缓存: the reward ad cannot fill, its toast shows and the download starts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_enter).performClick()
        // Polls until a finished download is listed under the key for video 202 and index 1, the
        // second cell.
        idleUntil("downloaded") { DownloadPresenter.getM3u8Done(DownloadPresenter.createKey("202", 1)).isNotEmpty() }
        assertTrue(ShadowToast.showedToast("没有激励视频"))
        val media = "http://${server.store().host}/media/v202e2/"
        val dir = File(M3U8Downloader.getInstance().getM3U8Path(media + "index.m3u8")).parentFile!!
        // The saved play.ts must equal the server's segments 0.ts, 1.ts and 2.ts of v202e2 joined
        // in order. The segments are fetched directly here for the comparison.
        assertArrayEquals((0..2).map { URL("$media$it.ts").readBytes() }.reduce(ByteArray::plus), File(dir, "play.ts").readBytes())

        // 我的下载: the show's row names the show; its episode row keeps the episode's whole name.
        sheet.findViewById<View>(R.id.tv_showD).performClick()
        // tv_showD starts the downloads screen from the application, and the activity is built
        // from that intent.
        val shows = Robolectric.buildActivity(CompilationsDownloadActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // single() fails unless the activity holds exactly one CompilationsloadedFragment.
        val show = rows(shows.supportFragmentManager.fragments.filterIsInstance<CompilationsloadedFragment>().single().requireView().findViewById(R.id.rv_list))[0]
        assertEquals("雾城疑案", show.findViewById<TextView>(R.id.tv_title).text.toString())
        show.performClick()
        val episodes = Robolectric.buildActivity(AllDownloadActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val episode = rows(episodes.supportFragmentManager.fragments.filterIsInstance<DownloadedFragment>().single().requireView().findViewById(R.id.rv_list))[0]
        // The episode title is the show name, a space, a tab and a space, then the episode name.
        assertEquals("雾城疑案 \t 第2集", episode.findViewById<TextView>(R.id.tv_title).text.toString())
        // vod/download_times was answered: the app still talks to the local server.
        assertEquals(listOf(server.baseUrl()), AppStore.apiUrls)
    }

    @Test
    fun danmakuNeedsLogin() {
        val activity = open("201")
        activity.playerController!!.inputView.setText("无名")
        tap(activity, R.id.btn_pop_danmaku)
        // While logged out, sending a danmaku opens LoginActivity and posts nothing.
        assertEquals("cn.torvolin.main.page.login.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(server.store().danmus.none { it["content"] == "无名" })
    }

    @Test
    fun leavingSavesTheWatchHistory() {
        // A non-null, empty history gives the player somewhere to record; setup resets it to null.
        AppStore.videoHistory = VideoHisBean()
        // Video 301 plays on the Aliyun kernel, which reports a duration and a position.
        val activity = open("301")
        val video = PlayerCacheManager.getInstance().videoView
        idleUntil("playing") { video.currentPlayState == VideoView.STATE_PLAYING }
        // Advances the looper clock by 3 s so that some playback time passes before leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.finish()
        // finish alone runs no lifecycle callbacks here. pause drives onPause, and the history
        // entry is then polled for.
        screen.pause()
        idleUntil("history written") { AppStore.videoHistory!!.getItem("301") != null }
        val his = AppStore.videoHistory!!.getItem("301")!!
        // numIndex 0 is the first episode.
        assertEquals(0, his.numIndex)
        assertTrue("seconds " + his.view_second, his.view_second > 0f)
    }

    @Test
    fun unknownVideoShowsNoDataDialog() {
        // Calls getInstance first because this test builds the activity directly instead of going
        // through ShortVideoChecker.
        PlayerCacheManager.getInstance()
        // The server has no video 999.
        val intent = Intent(app, BamaPlayerActivity::class.java).putExtra("KEY_VOD_ID", "999")
        screen = Robolectric.buildActivity(BamaPlayerActivity::class.java, intent).setup()
        val activity = screen.get()
        idleUntil("no-data dialog") { ShadowDialog.getLatestDialog() is app.player.callbacks.NoDataDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun castToATv() {
        // A device registered with DeviceManager so that the device list has one row. received
        // collects the commands the device is sent.
        val tv = com.yanbo.lib_screen.entity.ClingDevice("客厅电视")
        com.yanbo.lib_screen.manager.DeviceManager.getInstance().addDevice(tv)
        // Video 301 plays on the Aliyun stand-in kernel, so the player is ready to cast.
        val activity = open("301")
        idleUntil("playing") { activity.videoView.currentPlayState == VideoView.STATE_PLAYING }
        tap(activity, R.id.iv_av_miracast)
        val devices = activity.findViewById<RecyclerView>(R.id.rv_devices)
        rows(devices)[0].performClick()
        // Connected: local playback pauses and the episode goes to the TV.
        idleUntil("sent to the TV") { tv.received.isNotEmpty() }
        // The first command is play followed by the shared view's current URL.
        assertEquals("play " + url(), tv.received[0])
        assertEquals(View.VISIBLE, activity.castControlView.visibility)
        // The cast bar's play/pause button pauses the TV; 退出 stops it and hides the bar.
        idleUntil("tv playing") { com.yanbo.lib_screen.manager.ControlManager.getInstance().state == com.yanbo.lib_screen.manager.ControlManager.CastState.PLAYING }
        activity.castControlView.findViewById<View>(R.id.iv_cast_pause).performClick()
        idleUntil("paused") { tv.received.last() == "pause" }
        activity.castControlView.findViewById<View>(R.id.rl_cast_quit).performClick()
        idleUntil("stopped") { tv.received.last() == "stop" && activity.castControlView.visibility == View.GONE }
    }
}
