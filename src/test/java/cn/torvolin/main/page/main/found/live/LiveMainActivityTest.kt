/*
 * Opens LiveMainActivity against the shared test server and checks its tabs, the channel grid of
 * each tab, and a channel tap. The base URL list is first reset to that server because AppStore
 * holds it as global state. The fragment for each page is taken from page.mList at the pager's
 * current item. Its grid is measured and laid out by hand before rows are read. A tap starts
 * LivePlayerActivity with a LiveItemBean Parcelable that carries every line of the channel.
 */
package cn.torvolin.main.page.main.found.live

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.store.AppStore
import cn.torvolin.main.R
import com.google.android.material.tabs.TabLayout
import com.video.base.FoundationTest
import com.video.base.FoundationTest.Companion.waitFor
import com.video.base.bean.LiveItemBean
import com.video.video.live.LivePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live tabs page, opened by its Intent: index/live's types as tabs, each grid its channels, a tap opens the player. */
@RunWith(RobolectricTestRunner::class)
class LiveMainActivityTest {
    @Test
    fun tabsListTheirChannelsAndATapPlaysTheFirstLine() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveMainActivity::class.java)
        val page = Robolectric.buildActivity(LiveMainActivity::class.java, intent).setup().visible().get()
        val tabs = page.findViewById<TabLayout>(R.id.tablayout)
        // The tabs come from the server's live types, so the test polls until all three exist.
        waitFor("the tabs") { tabs.tabCount == 3 }
        assertEquals(listOf("央视", "卫视", "地方"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })

        fun grid(): RecyclerView {
            val pager = page.findViewById<ViewPager>(R.id.viewpager)
            val list = page.mList[pager.currentItem].requireView().findViewById<RecyclerView>(R.id.rv_list)
            // Without this measure and layout pass, the RecyclerView creates no child rows,
            // childCount stays 0, and names() would be empty.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            return list
        }
        // Each grid row is itself a TextView, so the cast reads the channel name directly.
        fun names() = grid().let { l -> (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString() } }
        waitFor("央视's channels") { names() == listOf("新闻频道", "综合频道") }
        // Switching to 卫视 and back to 央视 checks that each page keeps its own channels.
        tabs.getTabAt(1)!!.select()
        waitFor("卫视's channels") { names() == listOf("东方卫视", "湖南卫视", "江苏卫视") }
        tabs.getTabAt(0)!!.select()
        waitFor("央视 again") { names() == listOf("新闻频道", "综合频道") }

        grid().getChildAt(0).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(LivePlayerActivity::class.java.name, started.component!!.className)
        val bean = started.getParcelableExtra<LiveItemBean>("bean")!!
        // Stripping /api.php from the server URL gives the root that line URLs are built on. For
        // line a that is base + /media/live11a/index.m3u8.
        val base = FoundationTest.server.baseUrl().substringBefore("/api.php")
        assertEquals("新闻频道", bean.title)
        assertEquals(listOf("a", "b", "c").map { "$base/media/live11$it/index.m3u8" }, bean.url)
        // LivePlayerActivity playing a bean's first line is LiveTvTest's path

        page.findViewById<android.view.View>(R.id.iv_back).performClick()
        // The back arrow finishes the page.
        assertTrue(page.isFinishing)
    }
}
