/*
 * Room DAO over t_chapter_done. Its writes and reads run synchronously, and getById returns the
 * chapters of one book, matched by a string book_id.
 */
package cn.torvolin.main.page.main.found.book.book_dp.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.torvolin.main.page.main.found.book.Chapter

@Dao
interface ChapterDao {
    @Insert
    fun insert(chapter: Chapter)

    @Insert
    fun insertAll(chapter: MutableList<Chapter>)

    @Delete
    fun delete(chapter: Chapter)

    @Update
    fun update(chapter: Chapter)

    @Query("SELECT * FROM T_CHAPTER_DONE")
    fun getAll(): MutableList<Chapter>

    /**
     * An empty list comes back when no chapter carries that book_id.
     */
    @Query("SELECT * FROM T_CHAPTER_DONE WHERE book_id=:bookId ")
    fun getById(bookId:String): MutableList<Chapter>
}
