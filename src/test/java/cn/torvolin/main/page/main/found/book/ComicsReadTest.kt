/*
 * Runs the comic flow end to end under Robolectric: a type-3 search for 大陆 gives one result, and
 * tapping it starts ComicsInfoActivity, which is polled until it shows 共3章. Both tests share
 * info() for that path and then follow the info screen's Intents, either straight to
 * ReadComicsActivity or through ChapterListActivity2. Robolectric only records started activities,
 * so each next screen is built by hand from the Intent taken off the previous activity's shadow.
 * BookSearchTest.loadConfig runs before every test, so the search always starts from that
 * configuration.
 */
package cn.torvolin.main.page.main.found.book

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.BookSearchTest.Companion.await
import cn.torvolin.main.page.main.found.book.BookSearchTest.Companion.rows
import cn.torvolin.main.page.main.found.book.BookSearchTest.Companion.search
import cn.torvolin.main.page.main.found.book.comics.ChapterListActivity2
import cn.torvolin.main.page.main.found.book.comics.ComicsInfoActivity
import cn.torvolin.main.page.main.found.book.comics.ReadComicsActivity
import cn.torvolin.main.page.search.searchmanager.Book
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Comics from a search of type 3 (mh_site_list → server.BookSiteApi's comic site): the info screen
 * scrapes the chapters, the reader shows a chapter's images and loading more appends the next
 * chapter; the chapter list's order toggle.
 */
@RunWith(RobolectricTestRunner::class)
class ComicsReadTest {
    @Before
    fun config() = BookSearchTest.loadConfig()

    /** Search 大陆 (type 3), tap the one result: the ComicsInfoActivity it opens, its chapters scraped. */
    private fun info(): ComicsInfoActivity {
        val activity = search(3, "大陆")
        val list = activity.findViewById<RecyclerView>(R.id.rv_result)
        val state = activity.findViewById<TextView>(R.id.tv_state)
        // The state text starts with 搜索完成 only once the search has finished, so the exact result
        // count is asserted after this wait.
        await("the result") { state.text.startsWith("搜索完成") }
        assertEquals("搜索完成，共(1)条结果", state.text.toString())
        val row = rows(list).single()
        assertEquals("斗罗大陆", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        // The tap's start is polled with peekNextStartedActivity, which leaves the Intent queued,
        // so that nextStartedActivity can consume it on the next line.
        await("the info screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ComicsInfoActivity::class.java.name, next.component!!.className)
        // The Book handed over under KEY_DATA must have novel set to false for this comic result.
        assertFalse((next.getSerializableExtra(ComicsInfoActivity.KEY_DATA) as Book).novel)
        val info = Robolectric.buildActivity(ComicsInfoActivity::class.java, next).setup().get()
        // The label reads 共3章 only after the chapters are scraped, so callers get an info screen
        // whose mChapters is already filled.
        await("the chapters") { info.findViewById<TextView>(R.id.book_num).text.toString() == "共3章" }
        return info
    }

    @Test
    fun readerShowsTheImagesAndLoadMoreAppendsTheNextChapter() {
        val info = info()
        assertEquals(listOf("第1话 武魂觉醒", "第2话 双生武魂", "第3话 史莱克"), info.mChapters.map { it.title })
        info.findViewById<TextView>(R.id.btn_read_book).performClick()
        val read = shadowOf(info).nextStartedActivity
        assertEquals(ReadComicsActivity::class.java.name, read.component!!.className)

        val reader = Robolectric.buildActivity(ReadComicsActivity::class.java, read).setup().get()
        // Chapter 1 has three images numbered 1 to 3, and title2 shows the chapter title followed
        // by current page over total, here 1/3.
        await("chapter 1's images") { reader.imgUrlList.size == 3 }
        assertEquals(listOf(1, 2, 3), reader.imgUrlList.map { it.page })
        assert(reader.imgUrlList[0].url.endsWith("/img/c301_1_1.png"))
        assertEquals("第1话 武魂觉醒   1/3", reader.findViewById<TextView>(R.id.title2).text.toString())

        // autoLoadMore(0) starts loading more with no delay. Chapter 2's two images are appended
        // after chapter 1's three, giving 5 entries, so index 3 is chapter 2's first image.
        reader.findViewById<SmartRefreshLayout>(R.id.srl_content).autoLoadMore(0)
        await("chapter 2 appended") { reader.imgUrlList.size == 5 }
        assertEquals("第2话 双生武魂", reader.imgUrlList[3].title)
        // historyChapterNum counts from zero, so reaching the second chapter stores 1.
        assertEquals(1, reader.bean.historyChapterNum)
    }

    @Test
    fun chapterListTogglesTheOrderAndOpensTheTappedChapter() {
        val info = info()
        info.findViewById<android.view.View>(R.id.ll_chapter).performClick()
        val intent: Intent = shadowOf(info).nextStartedActivity
        val list = Robolectric.buildActivity(ChapterListActivity2::class.java, intent).setup().get()
        // The list activity reads the chapters stored by the info screen, so the test waits for
        // all three before reading rows.
        await("the stored chapters") { list.myAdapter.data.size == 3 }
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // every chapter of the seed shows, one row each
        val titles = { rows(recycler).map { it.findViewById<TextView>(R.id.text).text.toString() } }
        assertEquals(listOf("第1话 武魂觉醒", "第2话 双生武魂", "第3话 史莱克"), titles())
        // Tapping the chapter count label reverses the shown order, so row 0 becomes 第3话.
        list.findViewById<TextView>(R.id.tv_chapter_num).performClick()
        assertEquals(listOf("第3话 史莱克", "第2话 双生武魂", "第1话 武魂觉醒"), titles())

        rows(recycler)[0].performClick()
        val read = shadowOf(list).nextStartedActivity
        assertEquals(ReadComicsActivity::class.java.name, read.component!!.className)
        // Row 0 is now the third chapter, so the reader gets 2. This is the chapter's index in the
        // ascending order, not the row position.
        assertEquals(2, (read.getSerializableExtra(ReadComicsActivity.KEY_DATA) as Book).historyChapterNum)
    }
}
