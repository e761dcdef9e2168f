/*
 * Checks the video library's filter header and result grid in two hosts: VideoAllFragment on a
 * bare AppCompatActivity, and VideoAllActivity started through its start helper. The header is a
 * RecyclerView whose children are themselves RecyclerViews, one per filter row. The helpers read
 * and tap options by their tv_type text. After each tap the grid reloads from the local server, so
 * the tests poll until the grid's tv_vod_name texts equal the expected list and then compare the
 * tv_filtrate_condition summary.
 */
package cn.torvolin.main.page.videos

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.store.AppStore
import cn.torvolin.main.R
import com.video.base.FoundationTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 片库: MainActivity's tab 2 (hosted here on its own until MainActivity is in the build) and VideoAllActivity. */
@RunWith(RobolectricTestRunner::class)
class VideoAllTest {
    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        // Resets urlIndex so requests use the first base URL even if another test moved it to a
        // later host.
        AppStore.urlIndex = 0
    }

    /**
     * Idles the main looper before each check and returns as soon as check holds. After 15 s it
     * throws an AssertionError that names what.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Reads only children that are currently laid out. Children without a view of that id are
     * dropped by mapNotNull.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /** The filter rows: each row's options as shown. */
    private fun rows(root: View): List<List<String>> {
        val header = root.findViewById<RecyclerView>(R.id.recycler)
        // Each header child is cast to RecyclerView and read as one row of option texts.
        return (0 until header.childCount).map { texts(header.getChildAt(it) as RecyclerView, R.id.tv_type) }
    }

    /** Taps the option showing text in the filter rows. */
    private fun choose(root: View, text: String) {
        // Rows are searched top to bottom and the first match is clicked. A text that several rows
        // show, such as 全部, therefore picks the earliest of them. If no option shows text, the
        // method throws.
        val header = root.findViewById<RecyclerView>(R.id.recycler)
        for (r in 0 until header.childCount) {
            val row = header.getChildAt(r) as RecyclerView
            for (i in 0 until row.childCount) {
                val option = row.getChildAt(i)
                if (option.findViewById<TextView>(R.id.tv_type).text == text) {
                    option.performClick()
                    return
                }
            }
        }
        throw AssertionError("no filter option $text")
    }

    @Test
    fun tabShowsFilterRowsAndListAndAFilterReloadsTheList() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = VideoAllFragment()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val root = tab.requireView()
        val grid = root.findViewById<RecyclerView>(R.id.recyclerData)

        // Two bound names mark the first page as loaded.
        waitFor("the first page") { texts(grid, R.id.tv_vod_name).size == 2 }
        assertEquals("片库", root.findViewById<TextView>(R.id.tv_head_title).text)
        assertEquals(listOf("星河彼岸", "长街旧梦"), texts(grid, R.id.tv_vod_name))
        // Six rows from classes.type_extend of 电影: version, type, class, area, year, star.
        val rows = rows(root)
        assertEquals(6, rows.size)
        assertEquals(listOf("全部", "国语", "粤语"), rows[0])
        assertEquals(listOf("电影", "电视剧", "动漫"), rows[1])
        // This only checks that the three options are present; the row may hold more options in
        // any order.
        assertTrue(rows[2].containsAll(listOf("全部", "科幻", "剧情")))
        assertEquals(listOf("全部", "大陆", "香港"), rows[3])
        assertEquals(listOf("全部", "2023", "2021"), rows[4])

        // 香港 is in the area row. Choosing it adds the area to the summary, giving 电影·香港.
        choose(root, "香港")
        waitFor("the filtered list") { texts(grid, R.id.tv_vod_name) == listOf("长街旧梦") }
        assertEquals("电影·香港", root.findViewById<TextView>(R.id.tv_filtrate_condition).text)

        // Another type resets the other filters and lists that type's videos.
        choose(root, "动漫")
        waitFor("the 动漫 list") { texts(grid, R.id.tv_vod_name) == listOf("灵剑少年", "小猫食堂") }
        // The summary shrinks from 电影·香港 to just 动漫.
        assertEquals("动漫", root.findViewById<TextView>(R.id.tv_filtrate_condition).text)
    }

    @Test
    fun activityOpensWithTheGivenFiltersAndAFilterNarrowsTheList() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only 大陆 and 电视剧 are non-empty, and the summary below shows them as 电视剧·大陆.
        VideoAllActivity.start(host, "", "大陆", "", "电视剧", "", "")
        // start only records the intent on host; building the activity from that intent launches
        // it.
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(VideoAllActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerData)

        waitFor("the first page") { texts(grid, R.id.tv_vod_name).size == 2 }
        assertEquals(listOf("山海之间", "雾城疑案"), texts(grid, R.id.tv_vod_name))
        assertEquals("电视剧·大陆", activity.findViewById<TextView>(R.id.tv_filtrate_condition).text)
        // The activity has no fragment root here, so the decor view is searched for the header.
        assertEquals(6, rows(activity.window.decorView).size)

        choose(activity.window.decorView, "悬疑")
        waitFor("the filtered list") { texts(grid, R.id.tv_vod_name) == listOf("雾城疑案") }
        // Choosing 悬疑 puts it between the type and the area, so 电视剧·大陆 becomes 电视剧·悬疑·大陆.
        assertEquals("电视剧·悬疑·大陆", activity.findViewById<TextView>(R.id.tv_filtrate_condition).text)
    }
}
