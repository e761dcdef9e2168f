/*
 * Checks the book category list and the comic and novel rank screens against the shared local
 * server, reading what the RecyclerViews actually show. until idles the main looper before each
 * check and throws after 15 s. names measures and lays out a list at 1080 by 8000 px and reads
 * each created row's tv_name. The load-more test switches the base URL mid-test to a port with no
 * listener, so that request fails while the first page stays on screen.
 */
package cn.torvolin.main.page.main.found.book

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.comics.ComicsRankActivity
import cn.torvolin.main.page.main.found.book.novel.NovelRankActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.video.base.FoundationTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The category list (index/book_list) and the rank screens (index/book_list by type, index/cartoon_list). */
@RunWith(RobolectricTestRunner::class)
class BookListsTest {
    @Before
    fun pointAtServer() {
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
    }

    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            // Idling before the check means a condition that becomes true once pending callbacks
            // run is seen on the first pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun names(list: RecyclerView): List<String> {
        // EXACTLY specs fix the size whatever the parent is. Without measure and layout the
        // RecyclerView has no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    @Test
    fun categoryListShowsTheServersBooksAndOpensSearchOfType2() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BookTypeListActivity::class.java)
            .putExtra("title", "都市").putExtra("cid", 4)
        val activity = Robolectric.buildActivity(BookTypeListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // itemCount reflects the adapter's data, which is available before any layout.
        until("the list") { list.adapter!!.itemCount == 3 }
        assertEquals("都市", activity.findViewById<TextView>(R.id.tv_head_title).text.toString())
        // newest first
        assertEquals(listOf("人间草木", "总裁的甜心宝贝", "都市至尊医仙"), names(list))
        // Child 1 is the second book shown; its click must open search type 2 with that book's
        // name as sea_data.
        list.getChildAt(1).performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(2, it.getIntExtra("type", 0))
            assertEquals("总裁的甜心宝贝", it.getStringExtra("sea_data"))
        }
    }

    @Test
    fun aFailedLoadMoreStopsTheSpinnerAndTakesThePageBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BookTypeListActivity::class.java).putExtra("cid", 4)
        val activity = Robolectric.buildActivity(BookTypeListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        until("the list") { list.adapter!!.itemCount == 3 }
        val layout = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Load more is enabled explicitly, and autoLoadMore must report that it began.
        layout.setEnableLoadMore(true)
        AppStore.setBaseUrls(listOf("http://127.0.0.1:1/api.php/")) // nothing listens there
        assertTrue(layout.autoLoadMore())
        val end = System.currentTimeMillis() + 15000
        // First the layout must reach Loading, then return to None. idleFor advances the looper
        // clock 20 ms at a time so the layout's timed steps run.
        while (layout.state != RefreshState.Loading && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        while (layout.state != RefreshState.None && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertEquals(RefreshState.None, layout.state)
        // pg is back at 1, since the failed page's increment was taken back.
        assertEquals(1, activity.pg)
        // The three rows from the first load remain.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun comicRankSwitchesRanks() {
        val activity = Robolectric.buildActivity(ComicsRankActivity::class.java).setup().get()
        val ranks = activity.findViewById<RecyclerView>(R.id.recycler_type2)
        val books = activity.findViewById<RecyclerView>(R.id.listview)
        // ?. is needed because the adapter may be absent until the ranks load.
        until("the ranks") { ranks.adapter?.itemCount == 3 }
        assertEquals(listOf("人气榜", "好评榜", "完结榜"), names(ranks))
        assertEquals("斗罗大陆", names(books).first())
        // Child 2 is the third rank. The book list refills on the click itself, since the next
        // line reads it without waiting.
        ranks.getChildAt(2).performClick()
        // the finished comics, by popularity
        assertEquals(listOf("镇魂街", "中国惊奇先生", "甜蜜暴击"), names(books))
        books.getChildAt(0).performClick()
        // The tapped book's name travels as sea_data.
        assertEquals("镇魂街", shadowOf(activity).nextStartedActivity.getStringExtra("sea_data"))
    }

    @Test
    fun novelRankOpensOnTheMaleTab() {
        val activity = Robolectric.buildActivity(NovelRankActivity::class.java).setup().get()
        val page = { activity.findViewById<ViewGroup>(R.id.view_page) }
        var books: RecyclerView? = null
        until("the male rank") {
            // Matches the resumed fragment with a view whose type_id argument is 1, because other
            // pager pages may exist at the same time.
            books = activity.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view != null && (it.arguments?.getInt("type_id") == 1) }
                ?.view?.findViewById(R.id.listview)
            (books?.adapter?.itemCount ?: 0) > 0
        }
        // The pager opens on item 1, not item 0.
        assertEquals(1, (page() as androidx.viewpager.widget.ViewPager).currentItem)
        // 热门榜 of the male books: by popularity
        assertEquals(listOf("万古神帝", "都市至尊医仙", "星际迷航者", "大明风华录", "笑傲江湖行"), names(books!!))
    }
}
