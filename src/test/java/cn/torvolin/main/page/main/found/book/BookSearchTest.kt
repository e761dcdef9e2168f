package cn.torvolin.main.page.main.found.book

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.novel.ChapterListActivity
import cn.torvolin.main.page.main.found.book.novel.NovelInfoActivity
import cn.torvolin.main.page.main.found.book.novel.ReadNovelActivity
import cn.torvolin.main.page.search.SearchActivity
import cn.torvolin.main.page.search.searchmanager.Book
import com.blankj.utilcode.util.UtilsFileProvider
import com.video.base.FoundationTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Novel search (SearchActivity type 2): BookSearchManager scrapes the site the server's config names
 * (xs_site_list → server.BookSiteApi), the books reach the result page, and a tap stores the book and
 * opens NovelInfoActivity,
 * whose 目录 (ChapterListActivity) toggles the order.
 */
@RunWith(RobolectricTestRunner::class)
class BookSearchTest {
    companion object {
        /** Opens the screen as the book binders do (SearchActivity.start(ctx, type, name)). */
        fun search(type: Int, word: String): SearchActivity {
            val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("type", type).putExtra("sea_data", word)
            return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        }

        fun await(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 60000
            while (!done() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue("timed out waiting for $what", done())
        }

        fun <T> off(block: () -> T): T {
            var out: Result<T>? = null
            Thread { out = runCatching(block) }.apply { start(); join() }
            return out!!.getOrThrow()
        }

        /** The rows the list shows, laid out at a screen's fixed height. */
        fun rows(list: RecyclerView): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }

        /** Searches [word] (type 2 or 3) and taps the found book [name]: the info screen's intent (the tap stored the book). */
        fun found(type: Int, word: String, name: String): Intent {
            val activity = search(type, word)
            await("search end") { activity.findViewById<TextView>(R.id.tv_state).text.startsWith("搜索完成") }
            rows(activity.findViewById(R.id.rv_result)).first { it.findViewById<TextView>(R.id.tv_title).text.toString() == name }.performClick()
            await("the info screen") { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity
        }

        /** The config as the launcher loads it from the local server (index/index). */
        fun loadConfig() {
            // the manifest's utilcode provider, which the device starts with the app (Robolectric starts none)
            Robolectric.setupContentProvider(UtilsFileProvider::class.java)
            AppStore.setBaseUrls(listOf(FoundationTest.server.baseUrl()))
            AppStore.urlIndex = 0
            AppStore.appConfig = runBlocking { ApiClient.createApiService().getHomeConfig("", "4", AppStore.getToken()).apiData() }
        }
    }

    @Before
    fun config() = loadConfig()

    @Test
    fun novelSearchShowsTheScrapedBooksAndATapOpensTheInfoScreen() {
        val activity = search(2, "仙")
        val state = activity.findViewById<TextView>(R.id.tv_state)
        await("search end") { state.text.startsWith("搜索完成") }
        assertEquals("搜索完成，共(2)条结果", state.text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rv_result)
        val titles = rows(list).map { it.findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(setOf("都市至尊医仙", "仙途漫漫"), titles.toSet())

        val row = rows(list).first { it.findViewById<TextView>(R.id.tv_title).text.toString() == "仙途漫漫" }
        assertEquals("清风", row.findViewById<TextView>(R.id.tv_athor).text.toString())
        row.performClick()
        await("the info screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NovelInfoActivity::class.java.name, next.component!!.className)
        val book = next.getSerializableExtra(NovelInfoActivity.KEY_DATA) as Book
        // the tap stored the book: the row the info screen reads, a novel of the site's host
        val stored = off { BookManager.db.bookDao().get("仙途漫漫", "清风", book.source)!! }
        assertEquals(stored.id, book.id)
        assertTrue(stored.novel)
        assertTrue(book.chapterUrl.endsWith("/book/208/"))

        val info = Robolectric.buildActivity(NovelInfoActivity::class.java, next).setup().get()
        await("the table of contents") { info.mChapters.size == 3 }
        assertEquals("仙途漫漫", info.findViewById<TextView>(R.id.tv_book_name).text.toString())

        // 目录 (ChapterListActivity): the order toggle, and a tap in reversed order opens that chapter
        info.findViewById<View>(R.id.ll_chapter).performClick()
        val chapters = Robolectric.buildActivity(ChapterListActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        await("the stored chapters") { chapters.myAdapter.data.size == 3 }
        // every chapter of the seed shows, one row each
        val shown = { rows(chapters.findViewById(R.id.recycler)).map { it.findViewById<TextView>(R.id.text).text.toString() } }
        assertEquals(listOf("第1章 灵根", "第2章 拜师", "第3章 练气"), shown())
        chapters.findViewById<TextView>(R.id.tv_chapter_num).performClick()
        assertEquals(listOf("第3章 练气", "第2章 拜师", "第1章 灵根"), shown())
        rows(chapters.findViewById(R.id.recycler))[1].performClick()
        val read = shadowOf(chapters).nextStartedActivity
        assertEquals(ReadNovelActivity::class.java.name, read.component!!.className)
        assertEquals(1, (read.getSerializableExtra(ReadNovelActivity.KEY_DATA) as Book).historyChapterNum)
    }
}
