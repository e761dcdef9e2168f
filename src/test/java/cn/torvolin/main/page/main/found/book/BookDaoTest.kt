package cn.torvolin.main.page.main.found.book

import cn.torvolin.main.page.main.found.book.book_dp.BookManager
import cn.torvolin.main.page.search.searchmanager.Book
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The book database (bookData.db through BookManager, opened with the app's context): shelf add and remove. */
@RunWith(RobolectricTestRunner::class)
class BookDaoTest {
    /** Room refuses the main thread, as the app's screens do their DAO calls off it. */
    private fun <T> off(block: () -> T): T {
        var out: Result<T>? = null
        Thread { out = runCatching(block) }.apply { start(); join() }
        return out!!.getOrThrow()
    }

    private fun book(name: String, collected: Boolean, novel: Boolean = true) = Book().apply {
        this.name = name; author = "作者"; source = "site"; collection = collected; this.novel = novel
        type = "玄幻(1)"
    }

    @Test
    fun shelfAddAndRemoveThroughTheDao() {
        val dao = BookManager.db.bookDao()
        off {
            dao.insert(book("三体", true))
            dao.insert(book("凤倾天下", false))
            dao.insert(book("斗罗大陆", true, novel = false))
        }
        assertEquals(listOf("三体"), off { dao.getSort(true, true) }.map { it.name })
        assertEquals(setOf("三体", "凤倾天下"), off { dao.get(true) }.map { it.name }.toSet())
        assertEquals(listOf("斗罗大陆"), off { dao.get(false, true) }.map { it.name })

        // leaving the shelf keeps the row in the history; deleting from the history hides it there
        val santi = off { dao.get("三体", "作者", "site") }!!
        santi.collection = false
        off { dao.update(santi) }
        assertEquals(emptyList<String>(), off { dao.getSort(true, true) }.map { it.name })
        assertEquals(2, off { dao.get(true) }.size)
        santi.del = true
        off { dao.update(santi) }
        assertEquals(listOf("凤倾天下"), off { dao.get(true) }.map { it.name })

        // chapters are kept per book
        val chapters = BookManager.db.chapterDao()
        off { chapters.insertAll(mutableListOf(Chapter().apply { bookId = santi.id.toString(); title = "第1章" })) }
        assertEquals(listOf("第1章"), off { chapters.getById(santi.id.toString()) }.map { it.title })
    }
}
