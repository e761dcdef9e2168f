package cn.torvolin.main.page.main.found.book

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.BookSearchTest.Companion.await
import cn.torvolin.main.page.main.found.book.BookSearchTest.Companion.found
import cn.torvolin.main.page.main.found.book.BookSearchTest.Companion.off
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.novel.NovelInfoActivity
import cn.torvolin.main.page.search.searchmanager.Book
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The bookshelf (MyBookListActivity) over the novels found by search (the tap stores each, 加入书架 on
 * the info screen shelves one): shelf and history tabs with each book's site name, edit + select all +
 * delete, a tap opens the novel's info screen.
 */
@RunWith(RobolectricTestRunner::class)
class MyBookListTest {
    @Before
    fun config() = BookSearchTest.loadConfig()

    /** Each row's name and site (tv_type), the list laid out to its rows' height. */
    private fun shown(list: RecyclerView): List<Pair<String, String>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.tv_name)?.let { it.text.toString() to row.findViewById<TextView>(R.id.tv_type).text.toString() }
        }
    }

    @Test
    fun shelfAndHistoryListTheFoundBooksWithTheirSiteEditDeleteAndOpen() {
        val info = Robolectric.buildActivity(NovelInfoActivity::class.java, found(2, "仙途", "仙途漫漫")).setup().get()
        info.findViewById<TextView>(R.id.btn_add_bookcase).performClick()
        await("its chapters") { info.findViewById<TextView>(R.id.book_num).text.toString() == "共3章" }
        found(2, "医仙", "都市至尊医仙")
        await("the shelved book") { off { BookManager.db.bookDao().getSort(true, true) }.size == 1 }

        val intent = Intent(RuntimeEnvironment.getApplication(), MyBookListActivity::class.java).putExtra("KEY_IS", true)
        val screen = Robolectric.buildActivity(MyBookListActivity::class.java, intent).setup().get()
        await("both lists") { screen.list.size == 1 && screen.list2.size == 2 }
        val shelf = screen.findViewById<RecyclerView>(R.id.recycler)
        val history = screen.findViewById<RecyclerView>(R.id.recycler2)
        assertEquals(listOf("仙途漫漫" to "本站小说"), shown(shelf))

        // 阅读历史 tab: both books, the shelf hidden
        screen.findViewById<TabLayout>(R.id.tab_record_layout).getTabAt(1)!!.select()
        assertEquals(View.GONE, shelf.visibility)
        assertEquals(setOf("仙途漫漫" to "本站小说", "都市至尊医仙" to "本站小说"), shown(history).toSet())

        // 编辑 → 选择全部 → 删除: the history empties, the shelf keeps its book
        screen.onActionClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_bj).visibility)
        screen.findViewById<TextView>(R.id.sel_all).performClick()
        screen.findViewById<TextView>(R.id.del).performClick()
        await("the history emptied") { screen.list2.isEmpty() }
        assertEquals(emptyList<Pair<String, String>>(), shown(history))
        assertEquals(listOf("仙途漫漫"), screen.list.map { it.name })

        // back on the shelf, a tap opens NovelInfoActivity with the book
        screen.findViewById<TabLayout>(R.id.tab_record_layout).getTabAt(0)!!.select()
        shown(shelf)
        shelf.getChildAt(0).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(NovelInfoActivity::class.java.name, next.component!!.className)
        assertEquals("仙途漫漫", (next.getSerializableExtra(NovelInfoActivity.KEY_DATA) as Book).name)
    }
}
