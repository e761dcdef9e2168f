/*
 * Declares the Room database over the Book and Chapter tables at schema version 5. Room implements
 * the two abstract DAO getters.
 */
package cn.torvolin.main.page.main.found.book.book_dp

import androidx.room.Database
import androidx.room.RoomDatabase
import cn.torvolin.main.page.main.found.book.Chapter
import cn.torvolin.main.page.main.found.book.book_dp.dao.BookDao
import cn.torvolin.main.page.main.found.book.book_dp.dao.ChapterDao
import cn.torvolin.main.page.search.searchmanager.Book

@Database(
    entities = [Book::class, Chapter::class],
    version = 5,
    exportSchema = false,
)
abstract class BookDatabase: RoomDatabase() {

    abstract fun bookDao(): BookDao
    abstract fun chapterDao(): ChapterDao

    /**
     * Each lazy property calls its getter once, on first access, and returns that same DAO
     * afterwards.
     */
    val bDao by lazy {
        bookDao()
    }
    val cDao by lazy {
        chapterDao()
    }
}
