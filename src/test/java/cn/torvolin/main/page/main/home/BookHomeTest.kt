/*
 * Hosts NovelMainFragment or ComicsMainFragment in HomeHostActivity, pointed at the shared test
 * server. openHome waits until the outer list has its three blocks (rank, new, like) as laid-out
 * children. Each test then reads their text, taps inner rows, and checks the Intent each tap
 * records. texts flattens every TextView in a subtree, and row picks an inner row whose texts
 * contain a given name. The novel test also refreshes the page and checks the block count stays at
 * three.
 */
package cn.torvolin.main.page.main.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.BookTypeListActivity
import cn.torvolin.main.page.main.found.book.comics.ComicsRankActivity
import cn.torvolin.main.page.main.found.book.novel.NovelRankActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.video.base.FoundationTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The novel (type 22) and comic (type 23) home pages, fed by index/book and index/cartoon. */
@RunWith(RobolectricTestRunner::class)
class BookHomeTest {
    @Before
    fun pointAtServer() {
        // AppStore is global, so every test sets the server URL and selects index 0 before
        // building the page.
        AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
        AppStore.urlIndex = 0
    }

    /**
     * Polls for up to 15 s. Each turn idles the main looper so posted callbacks run, then sleeps
     * 10 ms so network threads can progress. On timeout it throws an AssertionError naming what
     * was awaited.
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
     * Depth-first over the view tree: TextViews give their text, groups recurse into children, and
     * any other view (an image, say) adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row (a book or a rank tab) of the block's inner list whose name is [name]. */
    private fun row(block: View, listId: Int, name: String): View {
        val list = block.findViewById<RecyclerView>(listId)
        // first throws if no laid-out row contains the name, so the list must already have
        // children from a layout pass.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }
    }

    /** Lays the list out tall enough for every block. */
    private fun lay(view: View) {
        // An exact 8000-pixel height gives room for all three blocks to be bound as children at
        // once.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 8000)
    }

    private fun openHome(fragment: () -> androidx.fragment.app.Fragment): Pair<HomeHostActivity, RecyclerView> {
        // Must be set before building, because HomeHostActivity.onCreate invokes it.
        HomeHostActivity.next = fragment
        val activity = Robolectric.buildActivity(HomeHostActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // Layout is redone on every poll because rows only become children in a layout pass after
        // the data arrives.
        until("the three blocks") { lay(recycler); recycler.adapter!!.itemCount == 3 && recycler.childCount == 3 }
        return activity to recycler
    }

    @Test
    fun novelHomeShowsRankNewAndLikeAndOpensSearchOfType2() {
        val (activity, recycler) = openHome { NovelMainFragment.newInstance("22", "小说") }
        val (rank, new, like) = (0 until 3).map { recycler.getChildAt(it) }
        // rank block: the server's three ranks as tabs, the first (热门榜, by hot) as the grid
        assertTrue(texts(rank).containsAll(listOf("热门榜", "评分榜", "完结榜")))
        assertTrue("三体" in texts(rank.findViewById<RecyclerView>(R.id.recycler_data).getChildAt(0)))
        assertTrue(texts(new).containsAll(listOf("三体", "人间草木")))
        assertTrue(texts(like).containsAll(listOf("猜你喜欢", "三体")))

        // pull to refresh loads the page again without doubling the blocks
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(0)
        // The page counts as refreshed when the LiveData holds a different object. The !==
        // identity check notices a reload even if the content is equal.
        val vm = (activity.supportFragmentManager.fragments.single() as NovelMainFragment).mViewModel
        val first = vm.novelMain.value
        until("the refreshed page") { vm.novelMain.value !== first }
        lay(recycler)
        // Still three items shows the refresh replaced the blocks instead of appending a second
        // set.
        assertEquals(3, recycler.adapter!!.itemCount)

        // a book opens the search of type 2 with its name
        row(rank, R.id.recycler_data, "万古神帝").performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals("cn.torvolin.main.page.search.SearchActivity", it.component!!.className)
            assertEquals(2, it.getIntExtra("type", 0))
            assertEquals("万古神帝", it.getStringExtra("sea_data"))
        }
        // "more": the rank screen, and the new books' category list
        rank.findViewById<View>(R.id.ll_rank_gd).performClick()
        assertEquals(NovelRankActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The same ll_rank_gd id in the new-books block opens BookTypeListActivity titled 新书上架,
        // not the rank screen.
        new.findViewById<View>(R.id.ll_rank_gd).performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(BookTypeListActivity::class.java.name, it.component!!.className)
            assertEquals("新书上架", it.getStringExtra("title"))
        }
    }

    @Test
    fun comicHomeShowsItsBlocksAndOpensSearchOfType3() {
        val (activity, recycler) = openHome { ComicsMainFragment.newInstance("23", "漫画") }
        val (rank, new, like) = (0 until 3).map { recycler.getChildAt(it) }
        assertTrue(texts(rank).containsAll(listOf("人气榜", "好评榜", "完结榜", "斗罗大陆")))
        assertTrue(texts(new).containsAll(listOf("雾山五行", "甜蜜暴击")))
        assertTrue(texts(like).containsAll(listOf("猜你喜欢", "雾山五行")))

        // On the comic page a book row searches with type 3 instead of 2.
        row(like, R.id.recycler_data, "雾山五行").performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals("cn.torvolin.main.page.search.SearchActivity", it.component!!.className)
            assertEquals(3, it.getIntExtra("type", 0))
            assertEquals("雾山五行", it.getStringExtra("sea_data"))
        }
        rank.findViewById<View>(R.id.ll_rank_gd).performClick()
        assertEquals(ComicsRankActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
