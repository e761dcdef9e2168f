package cn.torvolin.main.page.main.found.book

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.novel.NovelInfoActivity
import cn.torvolin.main.page.search.searchmanager.Book
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.video.base.FoundationTest
import com.video.base.bean.AppConfigBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bookshelf (MyBookListActivity): shelf and history tabs from the book database, edit + select all + delete, a tap opens the novel's info screen, which shows the book and its table of contents scraped from the site. */
@RunWith(RobolectricTestRunner::class)
class MyBookListTest {
    private fun <T> off(block: () -> T): T {
        var out: Result<T>? = null
        Thread { out = runCatching(block) }.apply { start(); join() }
        return out!!.getOrThrow()
    }

    /** The screen loads on the IO dispatcher and posts to the main looper: idle until [done]. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun names(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
    }

    /** The local server's novel site (server.BookSiteApi): book 1's table of contents. */
    private val site = FoundationTest.server.baseUrl().substringBefore("/api.php") + "/book/1/"

    private fun book(name: String, collected: Boolean) = Book().apply {
        this.name = name; author = "作者"; source = "shelf.site"; collection = collected; novel = true
        type = "玄幻(1)"; chapterUrl = site
    }

    @Test
    fun shelfAndHistoryEditSelectAllDeleteAndOpen() {
        val dao = BookManager.db.bookDao()
        off { dao.insert(book("三体", true)); dao.insert(book("凤倾天下", false)) }

        val intent = Intent(RuntimeEnvironment.getApplication(), MyBookListActivity::class.java).putExtra("KEY_IS", true)
        val controller = Robolectric.buildActivity(MyBookListActivity::class.java, intent).setup()
        val screen = controller.get()
        await { screen.list.size == 1 && screen.list2.size == 2 }
        val shelf = screen.findViewById<RecyclerView>(R.id.recycler)
        val history = screen.findViewById<RecyclerView>(R.id.recycler2)
        assertEquals(listOf("三体"), names(shelf))

        // 阅读历史 tab: both books, the shelf hidden
        screen.findViewById<TabLayout>(R.id.tab_record_layout).getTabAt(1)!!.select()
        assertEquals(View.GONE, shelf.visibility)
        assertEquals(setOf("三体", "凤倾天下"), names(history).toSet())

        // 编辑 → 选择全部 → 删除: the history empties, the shelf keeps its book
        screen.onActionClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_bj).visibility)
        screen.findViewById<TextView>(R.id.sel_all).performClick()
        screen.findViewById<TextView>(R.id.del).performClick()
        await { screen.list2.isEmpty() }
        assertEquals(emptyList<String>(), names(history))
        assertEquals(listOf("三体"), screen.list.map { it.name })

        // back on the shelf, a tap opens NovelInfoActivity with the book
        screen.findViewById<TabLayout>(R.id.tab_record_layout).getTabAt(0)!!.select()
        names(shelf)
        shelf.getChildAt(0).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(NovelInfoActivity::class.java.name, next.component!!.className)

        val saved = AppStore.appConfig
        AppStore.appConfig = Gson().fromJson(
            """{"xs_site_list":[{"host":"shelf.site","list_rule":"{\"ruleLabel\":\"//dd\",\"ruleTitle\":\"//a/text()\",\"ruleHref\":\"//a/@href\"}","result_link_prefix":""}],"mh_site_list":[]}""",
            AppConfigBean::class.java)
        try {
            val info = Robolectric.buildActivity(NovelInfoActivity::class.java, next).setup().get()
            assertEquals("三体", info.findViewById<TextView>(R.id.tv_book_name).text.toString())
            assertEquals("已加入", info.findViewById<TextView>(R.id.btn_add_bookcase).text.toString())
            // the table of contents is scraped from the site and stored with the book
            await { info.mChapters.size == 3 }
            assertEquals("共3章", info.findViewById<TextView>(R.id.book_num).text.toString())
            assertEquals(listOf("第1章", "第2章", "第3章"), info.mChapters.map { it.title })
        } finally {
            AppStore.appConfig = saved
        }
    }
}
