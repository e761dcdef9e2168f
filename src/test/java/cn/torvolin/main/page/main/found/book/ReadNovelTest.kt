package cn.torvolin.main.page.main.found.book

import android.content.Intent
import android.widget.TextView
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.BookSearchTest.Companion.await
import cn.torvolin.main.page.main.found.book.BookSearchTest.Companion.found
import cn.torvolin.main.page.main.found.book.BookSearchTest.Companion.off
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.novel.NovelInfoActivity
import cn.torvolin.main.page.main.found.book.novel.ReadNovelActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The novel reader, reached through search: the found book's info screen scrapes its chapters from the
 * site (server.BookSiteApi), the reader shows a chapter's text from the seed, 下一章 moves on one
 * chapter, and 继续阅读 on the book found again resumes there.
 */
@RunWith(RobolectricTestRunner::class)
class ReadNovelTest {
    @Before
    fun config() = BookSearchTest.loadConfig()

    /** The info screen of [intent], its chapters stored; its read button, which says [label], opens the reader. */
    private fun read(intent: Intent, label: String): ReadNovelActivity {
        val info = Robolectric.buildActivity(NovelInfoActivity::class.java, intent).setup().get()
        await("the chapters") { info.findViewById<TextView>(R.id.book_num).text.toString() == "共3章" }
        val button = info.findViewById<TextView>(R.id.btn_read_book)
        assertEquals(label, button.text.toString())
        button.performClick()
        return Robolectric.buildActivity(ReadNovelActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
    }

    @Test
    fun readsTheSeedsTextMovesToTheNextChapterAndResumesThere() {
        val reader = read(found(2, "仙途", "仙途漫漫"), "开始阅读")
        await("chapter 1") { reader.adapterList.isNotEmpty() }
        assertEquals(listOf("第1章 灵根"), reader.adapterList.map { it.title })
        assertEquals("青石村的少女阿禾测出了灵根，村里一片哗然。", reader.adapterList[0].content.trim())

        reader.findViewById<TextView>(R.id.tv_next_chapter).performClick()
        await("chapter 2") { reader.adapterList.isNotEmpty() }
        assertEquals(listOf("第2章 拜师"), reader.adapterList.map { it.title })
        assertEquals("云霄宗的长老收她为徒，赐名清禾。", reader.adapterList[0].content.trim())
        val book = reader.bean
        await("the progress saved") { off { BookManager.db.bookDao().get(book.name, book.author, book.source)!!.historyChapterNum } == 1 }

        // found again: the stored book's 继续阅读 opens chapter 2
        val again = read(found(2, "仙途", "仙途漫漫"), "继续阅读")
        await("chapter 2 again") { again.adapterList.isNotEmpty() }
        assertEquals(listOf("第2章 拜师"), again.adapterList.map { it.title })
        assertEquals("云霄宗的长老收她为徒，赐名清禾。", again.adapterList[0].content.trim())
    }
}
