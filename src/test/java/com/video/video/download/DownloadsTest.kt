/*
 * Exercises the M3U8 download flow through its screens. Tasks are queued with
 * DownloadPresenter.addM3u8Task as the player queues them, and the real download engine fetches
 * their playlists and segments from a local ApiServer. Results are read both from
 * DownloadPresenter's lists and from the RecyclerViews of the show and episode screens. Playlists
 * pass through a second, gated HttpServer, so a test can see the downloading state before any task
 * can finish, then release the tasks with gate.countDown(). idleUntil runs the main looper while
 * waiting, and rows lays a list out so its rows exist.
 */
package com.video.video.download

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sun.net.httpserver.HttpServer
import app.format.DateFormats
import com.video.base.ui.ComfirmDialogFragment
import com.video.video.R
import jaygoo.library.m3u8downloader.M3U8Downloader
import jaygoo.library.m3u8downloader.control.DownloadPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 我的下载: tasks added as the player adds them show in 下载中, move to 已下载 ("共 N 集", one row a
 * show) when the engine finishes them, and go (rows and files) when deleted in edit mode.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * One ApiServer on a free port (0) is started on first use and kept in the companion object;
     * it serves the media the gate forwards.
     */
    companion object {
        val server: ApiServer by lazy { ApiServer(0).apply { start() } }
    }

    // Holds the playlists back until the test has looked at 下载中, then passes the local server's on.
    private val gate = CountDownLatch(1)
    /**
     * Each test instance gets its own HttpServer on a free loopback port. A request under
     * /gate/<name>/ blocks on the latch for up to 20 s, then gets the playlist from ApiServer's
     * /media/<name>/index.m3u8. For "/gate/show7ep0/index.m3u8", split("/") gives ["", "gate",
     * "show7ep0", "index.m3u8"], so name is show7ep0. Any file asked for under that folder gets
     * the playlist.
     */
    private val gateServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/gate/") { ex ->
            gate.await(20, TimeUnit.SECONDS)
            val name = ex.requestURI.path.split("/")[2]
            // baseUrl contains /api.php/; replacing it gives a folder such as .../media/show7ep0/,
            // to which index.m3u8 is appended.
            val media = server.baseUrl().replace("/api.php/", "/media/$name/")
            var body = URL(media + "index.m3u8").readBytes()
            // A "bad" show's playlist ends with a segment the server does not have.
            if (name.startsWith("bad")) body = String(body).replace("#EXT-X-ENDLIST", "#EXTINF:2.0,\n${media}9.ts\n#EXT-X-ENDLIST").toByteArray()
            // The content length comes from the final byte array, so it also covers the lines
            // inserted for a bad show. For bad5ep0, the inserted entry points at
            // .../media/bad5ep0/9.ts.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stopGate() {
        // Counting down releases any handler thread still blocked on the gate; stop(0) then closes
        // the server without waiting for open exchanges.
        gate.countDown()
        gateServer.stop(0)
    }

    /**
     * Same polling as in the other tests, with a 20 s limit, because the downloads run on the
     * engine's own threads.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /**
     * Forces a 1080x1920 measure and layout of the fragment's rv_list, so the adapter's rows are
     * bound and getChildAt finds them.
     */
    private fun rows(fragment: Fragment): RecyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun downloadsMoveFromDownloadingToDoneAndDeleteInEditMode() {
        val app = RuntimeEnvironment.getApplication()
        // Both playlist URLs go through the gate, so neither task can get past fetching its
        // playlist until gate.countDown().
        val gateUrl = "http://127.0.0.1:${gateServer.address.port}/gate"
        // As the player adds an episode: "<show> \t <episode>", key vodId_index.
        for (i in 0..1) {
            // Both episodes share vod id "7", and this is what the show screens group them by: one
            // row counting 2 episodes.
            DownloadPresenter.addM3u8Task(app, "$gateUrl/show7ep$i/index.m3u8", "演示剧 \t 第${i + 1}集", null,
                DownloadPresenter.createKey("7", i), "7", null, null)
        }

        // The Intent CompilationsDownloadActivity.launch sends.
        val intent = Intent(app, CompilationsDownloadActivity::class.java)
        // Built from the same plain Intent that the show list's launch uses; the single() calls
        // below fail unless exactly one fragment of each kind is attached.
        val activity = Robolectric.buildActivity(CompilationsDownloadActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        val loaded = fragments.filterIsInstance<CompilationsloadedFragment>().single()
        val loading = fragments.filterIsInstance<CompilationsloadingFragment>().single()

        // 下载中: one row for the show, both episodes counted.
        activity.findViewById<ViewPager>(R.id.tab_vp).currentItem = 1
        // Idling after the page switch lets the 下载中 page load its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        var rv = rows(loading)
        assertEquals(1, rv.childCount)
        assertEquals("演示剧", text(rv.getChildAt(0), R.id.tv_title))
        assertEquals("共 2 集", text(rv.getChildAt(0), R.id.tv_watch))
        // Nothing can have finished while the gate is shut, so 已下载 must still be empty.
        assertTrue(loaded.adapter.data.isEmpty())

        // The engine finishes both; its "acton_refresh" broadcast reloads 已下载.
        gate.countDown()
        // Completion is read per key from DownloadPresenter's done list, independent of the UI,
        // before waiting for 已下载 to reload.
        idleUntil("both episodes downloaded") {
            (0..1).all { DownloadPresenter.getM3u8Done(DownloadPresenter.createKey("7", it)).isNotEmpty() }
        }
        idleUntil("已下载 shows the show") { loaded.adapter.data.size == 1 }
        // Each episode's folder is the parent of the local path the engine gives for its playlist
        // URL; a non-empty play.ts there shows the media file was written.
        val dirs = (0..1).map { File(M3U8Downloader.getInstance().getM3U8Path("$gateUrl/show7ep$it/index.m3u8")).parentFile!! }
        dirs.forEach { assertTrue(File(it, "play.ts").length() > 0) }
        activity.findViewById<ViewPager>(R.id.tab_vp).currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        rv = rows(loaded)
        assertEquals("演示剧", text(rv.getChildAt(0), R.id.tv_title))
        assertEquals("共 2 集", text(rv.getChildAt(0), R.id.tv_watch))

        // Long press: edit mode; tap the show: both episodes selected; 删除 and confirm.
        rv.getChildAt(0).performLongClick()
        // After the long press, rows is called again before the click, so the tap hits a row laid
        // out in edit mode.
        shadowOf(Looper.getMainLooper()).idle()
        val edit = loaded.requireView().findViewById<View>(R.id.rlEdit)
        assertEquals(View.VISIBLE, edit.visibility)
        rv = rows(loaded)
        rv.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val delete = loaded.requireView().findViewById<TextView>(R.id.tvSelectCount)
        // The count counts episodes, not show rows: one tapped show selected both of its episodes.
        // Since that is everything, the select button now offers 取消全选.
        assertEquals("删除（2）", delete.text.toString())
        assertEquals("取消全选", loaded.requireView().findViewById<TextView>(R.id.tvSelect).text.toString())
        delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog is a child fragment of the loaded fragment, found by its tag;
        // tv_enter confirms.
        val dialog = loaded.childFragmentManager.findFragmentByTag("ComfirmDialogFragment") as ComfirmDialogFragment
        dialog.rootView.findViewById<View>(R.id.tv_enter).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(loaded.adapter.data.isEmpty())
        assertTrue((0..1).all { DownloadPresenter.getM3u8Done(DownloadPresenter.createKey("7", it)).isEmpty() })
        // The list and the done records are empty at once, but the folders are polled for, since
        // their removal may finish later.
        idleUntil("files deleted") { dirs.none { it.exists() } }
        assertFalse(File(dirs[0], "play.ts").exists())
    }

    @Test
    fun episodesScreenPausesResumesAndPlaysTheFinishedFile() {
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:${gateServer.address.port}/gate/show8ep0/index.m3u8"
        DownloadPresenter.addM3u8Task(app, url, "另一剧 \t 第1集", null, DownloadPresenter.createKey("8", 0), "8", null, null)

        // 我的下载 → 下载中 → tap the show: its episodes, on the 下载中 tab.
        val shows = Robolectric.buildActivity(CompilationsDownloadActivity::class.java,
            Intent(app, CompilationsDownloadActivity::class.java)).setup()
        val loading = shows.get().supportFragmentManager.fragments.filterIsInstance<CompilationsloadingFragment>().single()
        // A tap on the show row starts AllDownloadActivity. The captured Intent builds that
        // screen, and the shows screen is paused and stopped as it would be when covered.
        rows(loading).getChildAt(0).performClick()
        val intent = shadowOf(shows.get()).nextStartedActivity
        assertEquals(AllDownloadActivity::class.java.name, intent.component!!.className)
        shows.pause().stop()
        val episodes = Robolectric.buildActivity(AllDownloadActivity::class.java, intent).setup()
        val fragments = episodes.get().supportFragmentManager.fragments
        val downloading = fragments.filterIsInstance<DownloadingFragment>().single()
        val done = fragments.filterIsInstance<DownloadedFragment>().single()
        assertEquals(1, episodes.get().findViewById<ViewPager>(R.id.tab_vp).currentItem)
        assertEquals(View.GONE, episodes.get().findViewById<View>(R.id.ll_tl_down).visibility)

        // The task waits on its playlist; a tap pauses it, and the row says so.
        shadowOf(Looper.getMainLooper()).idle()
        // The gate is still shut, so the task is still waiting on its playlist when this tap
        // pauses it.
        rows(downloading).getChildAt(0).performClick()
        idleUntil("paused") { text(rows(downloading).getChildAt(0), R.id.tv_watch) == "下载暂停" }

        // A second tap resumes it; it finishes, leaves 下载中 and shows in 已下载 with its size.
        gate.countDown()
        // The gate opens before the second tap, so the resumed task can fetch its playlist and
        // finish. It then leaves the downloading adapter and appears in the done one.
        rows(downloading).getChildAt(0).performClick()
        idleUntil("finished") { downloading.adapter.data.isEmpty() && done.adapter.data.size == 1 }
        episodes.get().findViewById<ViewPager>(R.id.tab_vp).currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        val row = rows(done).getChildAt(0)
        assertEquals("另一剧 \t 第1集", text(row, R.id.tv_title))
        // The expected text is built from the record's own fileSize through
        // DateFormats.formatFileSize, so the test does not depend on an exact byte count.
        assertEquals(DateFormats.formatFileSize(done.adapter.data[0].fileSize), text(row, R.id.tv_watch))

        // Tapping it opens the local player on the directory that holds play.ts.
        row.performClick()
        val play = shadowOf(episodes.get()).nextStartedActivity
        assertEquals("com.video.video.localvideo.LocalPlayerActivity", play.component!!.className)
        // bean.url is the episode folder, not the file; play.ts must be found inside it.
        val bean = play.getParcelableExtra<com.video.base.bean.LocalItemBean>("bean")!!
        assertTrue(File(bean.url, "play.ts").length() > 0)
    }

    @Test
    fun aMissingSegmentMarksTheEpisodeFailed() {
        val app = RuntimeEnvironment.getApplication()
        // Here the gate opens before the task is added, so nothing waits on it; the extra 9.ts is
        // what makes the task fail.
        gate.countDown()
        val url = "http://127.0.0.1:${gateServer.address.port}/gate/bad5ep0/index.m3u8"
        DownloadPresenter.addM3u8Task(app, url, "坏剧 \t 第1集", null, DownloadPresenter.createKey("5", 0), "5", null, null)
        val key = DownloadPresenter.createKey("5", 0)
        // The failure is detected as taskState 4 on the entry in the downloading list. Its row
        // must then read 下载出错, and no done record may exist.
        idleUntil("failed") { DownloadPresenter.getM3u8DownLoading(key).firstOrNull()?.taskState == 4 }

        // The episodes screen shows it failed, still in 下载中.
        Robolectric.buildActivity(CompilationsDownloadActivity::class.java, Intent(app, CompilationsDownloadActivity::class.java)).setup()
        // The episodes screen is built directly here, with vod_id and tag set by hand instead of
        // coming from a row click.
        val episodes = Robolectric.buildActivity(AllDownloadActivity::class.java,
            Intent(app, AllDownloadActivity::class.java).putExtra("vod_id", "5").putExtra("tag", 1)).setup()
        val downloading = episodes.get().supportFragmentManager.fragments.filterIsInstance<DownloadingFragment>().single()
        assertEquals("下载出错", text(rows(downloading).getChildAt(0), R.id.tv_watch))
        assertTrue(DownloadPresenter.getM3u8Done(key).isEmpty())
    }
}
