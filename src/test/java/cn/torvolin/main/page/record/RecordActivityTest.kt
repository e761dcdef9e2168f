/*
 * Checks the play-record screen against a history file written through AppStore. Entries from 0, 1
 * and 10 days ago are saved, reloaded and shown in the today, yesterday and earlier lists. The
 * test then walks through edit mode, select all, a single selection and a confirmed delete. It
 * checks that the entry leaves the adapter, the in-memory history and the file, and that a row tap
 * outside edit mode starts the player with the video id. Each UI step is followed by idle so
 * posted work and dialog commits run before the assertions.
 */
package cn.torvolin.main.page.record

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.AppStore
import cn.torvolin.main.R
import com.video.base.FoundationTest
import com.video.base.bean.VideoHisBean
import com.video.base.ui.ComfirmDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RecordActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds an entry whose last view time is daysAgo calendar days before now; daysAgo 10 gives
     * now minus ten days. The fixed constructor values are the ones the row text assertions below
     * expect.
     */
    private fun entry(id: String, name: String, daysAgo: Int) =
        VideoHisBean.HisBean(id, 1, name, "", 0, 2, 30f, 0.5f).apply {
            last_view_time = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }.timeInMillis
        }

    /**
     * Reads names from the adapter's data instead of its views, so no layout is needed. Each item
     * is cast to HisBean.
     */
    private fun names(activity: RecordActivity, list: Int) =
        (activity.findViewById<RecyclerView>(list).adapter as RecordActivity.MyAdapter).data
            .map { (it as VideoHisBean.HisBean).vod_name }

    @Test
    fun historyIsGroupedByDayAndSelectedEntriesAreDeleted() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        // Marks external storage as mounted before the history file is loaded or saved.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Played videos go into the history file; the record icons load it before opening the screen.
        AppStore.loadVideoHistory()
        // Clearing after the load starts from an empty list, whatever an earlier run left in the
        // file.
        AppStore.videoHistory!!.hisList.clear()
        AppStore.videoHistory!!.addData(entry("30", "Old Film", 10))
        AppStore.videoHistory!!.addData(entry("20", "Yesterday Show", 1))
        AppStore.videoHistory!!.addData(entry("101", "Today Show", 0))
        AppStore.saveVideoHistory()
        // Dropping the in-memory copy and loading again makes the screen show what was written to
        // the file.
        AppStore.videoHistory = null
        AppStore.loadVideoHistory()

        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_today).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_yestoday).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_before).visibility)
        assertEquals(listOf("Today Show"), names(activity, R.id.rv_list))
        assertEquals(listOf("Yesterday Show"), names(activity, R.id.zt_list))
        assertEquals(listOf("Old Film"), names(activity, R.id.gz_list))
        val todayRow = activity.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Today Show  3集", todayRow.findViewById<TextView>(R.id.tv_vod_name).text.toString())
        assertEquals("观看至50%", todayRow.findViewById<TextView>(R.id.tv_vod_msg).text.toString())

        // 编辑 → edit bar; a row tap selects it.
        activity.findViewById<View>(R.id.tv_head_action).performClick()
        idle()
        assertEquals("取消", activity.findViewById<TextView>(R.id.tv_head_action).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlEdit).visibility)
        // 全选 checks all three days, a second tap clears them.
        val selectAll = activity.findViewById<TextView>(R.id.tvSelect)
        selectAll.performClick()
        idle()
        // Select all counts every entry across the three day lists, here 3.
        assertEquals("删除（3）", activity.findViewById<TextView>(R.id.tvSelectCount).text.toString())
        assertEquals("取消全选", selectAll.text.toString())
        selectAll.performClick()
        idle()
        assertEquals("删除（0）", activity.findViewById<TextView>(R.id.tvSelectCount).text.toString())
        assertEquals("全选", selectAll.text.toString())
        // With all selections cleared, tapping the single yesterday row selects only it.
        activity.findViewById<RecyclerView>(R.id.zt_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("删除（1）", activity.findViewById<TextView>(R.id.tvSelectCount).text.toString())
        assertTrue(activity.findViewById<RecyclerView>(R.id.zt_list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.is_sel).isSelected)

        // 删除（1） → confirm → the entry leaves the list and the file.
        activity.findViewById<View>(R.id.tvSelectCount).performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ComfirmDialogFragment") as ComfirmDialogFragment
        assertEquals("您确定要删除选中的观看记录吗？", dialog.requireDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.requireDialog().findViewById<View>(R.id.tv_enter).performClick()
        idle()
        // Only the yesterday entry is gone from the in-memory history; the other two remain.
        assertEquals(listOf("Today Show", "Old Film"), AppStore.videoHistory!!.hisList.map { it.vod_name })
        assertEquals(emptyList<String>(), names(activity, R.id.zt_list))
        // The yesterday group hides once its list is empty, and confirming the delete also leaves
        // edit mode.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_yestoday).visibility)
        assertEquals(listOf("Today Show"), names(activity, R.id.rv_list))
        assertEquals("编辑", activity.findViewById<TextView>(R.id.tv_head_action).text.toString())
        // Out of edit mode a row tap opens the video.
        activity.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The start may come after posted or background work, so the loop polls for up to 10 s.
        // started!! fails the test if nothing was started.
        var started: android.content.Intent? = null
        val end = System.currentTimeMillis() + 10000
        while (started == null && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(10)
            started = shadowOf(activity.application).nextStartedActivity
        }
        started!!
        assertEquals("com.video.video.BamaPlayerActivity", started.component!!.className)
        assertEquals("101", started.getStringExtra("KEY_VOD_ID"))
        // The file holds the history without it (read back as the app reads it at the next start).
        AppStore.videoHistory = null
        AppStore.loadVideoHistory()
        assertEquals(listOf("Today Show", "Old Film"), AppStore.videoHistory!!.hisList.map { it.vod_name })
    }
}
