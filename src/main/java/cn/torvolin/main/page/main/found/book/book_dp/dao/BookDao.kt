/*
 * Room DAO over t_book_done, with an implementation Room generates. Every method is
 * non-suspending, so each call runs synchronously on the caller's thread. Boolean parameters are
 * bound as the integers 0 and 1.
 */
package cn.torvolin.main.page.main.found.book.book_dp.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.torvolin.main.page.search.searchmanager.Book

@Dao
interface BookDao {

    @Insert
    fun insert(book: Book)


    @Delete
    fun delete(book: Book)


    /**
     * Room matches each listed Book by primary key and deletes those rows in one call.
     */
    @Delete
    fun deleteAll(book: List<Book>)

    @Update
    fun update(book: Book)

    /**
     * Returns every row, including rows whose task_is_del flag is set.
     */
    @Query("SELECT * FROM T_BOOK_DONE")
    fun getAll(): List<Book>

    /**
     * The lookup key is the name, author and source triple. If several rows match, Room returns
     * the first; with none it returns null.
     */
    @Query("SELECT * FROM T_BOOK_DONE WHERE task_name=:name AND task_author=:author AND task_source=:source")
    operator fun get(name: String, author: String, source: String): Book?

    @Query("SELECT * FROM T_BOOK_DONE WHERE novel=:novel AND task_collection=:collection  order by task_last_read_time desc ")
    fun getSort(novel: Boolean, collection: Boolean): MutableList<Book>

    /**
     * Skips rows with task_is_del set and applies no ordering, so row order is whatever SQLite
     * returns.
     */
    @Query("SELECT * FROM T_BOOK_DONE WHERE novel=:novel AND task_is_del= 0 ")
    operator fun get(novel: Boolean): MutableList<Book>

    /**
     * Filters like the one-argument get and also requires task_collection to match.
     */
    @Query("SELECT * FROM T_BOOK_DONE WHERE novel=:novel AND task_collection=:collection AND task_is_del= 0 ")
    fun get(novel: Boolean, collection: Boolean): MutableList<Book>
}
