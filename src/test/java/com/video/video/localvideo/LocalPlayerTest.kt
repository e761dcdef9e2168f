/*
 * Downloads an episode through the real M3U8 engine from FoundationTest's server, then edits the
 * finished record's saved position. It opens LocalPlayerActivity on the episode folder with a
 * LocalItemBean. It then checks the path given to the video view, that playback resumes at or past
 * the saved 4000 ms, the speed dialog and the 3x long press. Last, it checks that pausing the
 * activity writes the position back into the same done record.
 */
package com.video.video.localvideo

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.video.base.FoundationTest
import com.video.base.bean.LocalItemBean
import com.video.video.R
import com.video.video.normal.AvVideoView
import jaygoo.library.m3u8downloader.M3U8Downloader
import jaygoo.library.m3u8downloader.M3U8Library
import jaygoo.library.m3u8downloader.control.DownloadPresenter
import jaygoo.library.m3u8downloader.db.M3U8dbManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import java.io.File

/** Playing a finished download: its play.ts, the speed choice, the long press, the saved position. */
@RunWith(RobolectricTestRunner::class)
class LocalPlayerTest {
    /**
     * Unlike the helpers in the other tests, this one runs the looper before each check and throws
     * its own AssertionError naming what it waited for after 20 s.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Reads BaseVideoView's private mUrl by reflection, because the test needs the exact path the
     * player was given.
     */
    private fun urlOf(view: AvVideoView): String? =
        BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(view) as String?

    @Test
    fun playsTheDownloadedFileAndComesBackWhereItWasLeft() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        val media = FoundationTest.server.baseUrl().replace("/api.php/", "/media/local1/index.m3u8")
        val key = DownloadPresenter.createKey("31", 0)
        DownloadPresenter.addM3u8Task(app, media, "本地剧 \t 第1集", null, key, "31", null, null)
        until("the download") { DownloadPresenter.getM3u8Done(key).isNotEmpty() }
        val dao = M3U8dbManager.getInstance(M3U8Library.context).doneDao()
        // The done record is picked by its playlist URL. The folder is the local playlist path cut
        // at the last separator, and the player is expected to use play.ts in it.
        val record = dao.all.single { it.taskData == media }
        val dir = M3U8Downloader.getInstance().getM3U8Path(record.taskData).substringBeforeLast(File.separator)
        // 4000 ms is stored before the player opens, so a resume at that point can only come from
        // the record.
        record.curProgress = 4000
        dao.update(record)

        val intent = Intent(app, LocalPlayerActivity::class.java).putExtra("bean", LocalItemBean("本地剧 \t 第1集", dir))
        val screen = Robolectric.buildActivity(LocalPlayerActivity::class.java, intent).setup()
        val player = screen.get()
        val video = player.findViewById<AvVideoView>(R.id.av_videoview)
        assertEquals(File(dir, "play.ts").absolutePath, urlOf(video))
        assertEquals("本地剧 \t 第1集", player.findViewById<TextView>(R.id.title).text.toString())

        // kernel "1" opens the file; at "prepared" the saved position is restored
        until("playing") { video.currentPlayState == VideoView.STATE_PLAYING }
        // Compared with >= because playback keeps moving after the position is restored.
        assertTrue("restored to ${video.currentPosition}", video.currentPosition >= 4000)

        // speed: the dialog's third row is 1.5X
        player.findViewById<View>(R.id.tv_speed).performClick()
        // The dialog's list must be measured and laid out before its rows exist; index 2 is the
        // third row.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvSelectWorks)
        rows.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 400, 1920)
        rows.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1.5X", player.findViewById<TextView>(R.id.tv_speed).text.toString())
        assertEquals(1.5f, video.speed)

        // a long press plays at 3x until the finger lifts
        player.controller.onLongPress(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // onLongPress is called on the controller directly with a synthetic ACTION_DOWN, skipping
        // gesture detection. The ACTION_UP through onTouchEvent must bring back the chosen 1.5,
        // not 1.0.
        assertEquals(3.0f, video.speed)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.tv_longPress).visibility)
        player.controller.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(1.5f, video.speed)

        // leaving saves the position into the download's done record
        video.seekTo(9000)
        // Pausing the activity must write the 9000 ms just sought into curProgress of the same
        // record, which is read back by its taskData.
        screen.pause()
        assertEquals(9000L, dao.all.single { it.taskData == media }.curProgress)
    }
}
