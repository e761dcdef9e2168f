package cn.torvolin.main.page.main.found.book

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.store.AppStore
import cn.torvolin.main.R
import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.main.found.book.novel.ReadNovelActivity
import cn.torvolin.main.page.search.searchmanager.Book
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

/** The novel reader: the stored chapters' text is scraped from the site (server.BookSiteApi) and 下一章 moves on one chapter. */
@RunWith(RobolectricTestRunner::class)
class ReadNovelTest {
    private fun <T> off(block: () -> T): T {
        var out: Result<T>? = null
        Thread { out = runCatching(block) }.apply { start(); join() }
        return out!!.getOrThrow()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun readsTheChapterTextAndMovesToTheNext() {
        val site = FoundationTest.server.baseUrl().substringBefore("/api.php") + "/book/1/"
        val dao = BookManager.db.bookDao()
        off { dao.insert(Book().apply { name = "三体"; author = "作者"; source = "read.site"; novel = true; chapterUrl = site }) }
        val book = off { dao.get("三体", "作者", "read.site") }
        off {
            BookManager.db.chapterDao().insertAll((1..3).map { n ->
                Chapter().apply { bookId = book.id.toString(); number = n - 1; title = "第${n}章"; url = "$site$n.html" }
            }.toMutableList())
        }
        val saved = AppStore.appConfig
        AppStore.appConfig = Gson().fromJson(
            """{"xs_site_list":[{"host":"read.site","content_rule":"//div[@id='content']/p/text()"}],"mh_site_list":[]}""",
            AppConfigBean::class.java)
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), ReadNovelActivity::class.java).putExtra(ReadNovelActivity.KEY_DATA, book)
            val reader = Robolectric.buildActivity(ReadNovelActivity::class.java, intent).setup().get()
            assertEquals("三体", reader.findViewById<TextView>(R.id.tv_book_name).text.toString())
            await { reader.adapterList.isNotEmpty() }
            assertEquals(listOf("第1章"), reader.adapterList.map { it.title })
            assertEquals("第1章的正文。", reader.adapterList[0].content.trim())

            reader.findViewById<TextView>(R.id.tv_next_chapter).performClick()
            await { reader.adapterList.isNotEmpty() }
            assertEquals(listOf("第2章"), reader.adapterList.map { it.title })
            assertEquals("第2章的正文。", reader.adapterList[0].content.trim())
        } finally {
            AppStore.appConfig = saved
        }
    }
}
