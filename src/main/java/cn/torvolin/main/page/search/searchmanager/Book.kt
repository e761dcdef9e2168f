/*
 * Room entity for table t_book_done, indexed on name, author and source together, that keeps one
 * book's metadata, newest-chapter data and reading progress such as history chapter, last position
 * and last read time. Apart from isSelected, every property is persisted, and the class is
 * Serializable so an instance can be passed whole. Instances also act as comparators ordering
 * books by last read time.
 */
package cn.torvolin.main.page.search.searchmanager

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Comparator

@Entity(
    tableName = Book.TABLE_NAME, indices = [Index(
        value = ["task_name", "task_author", "task_source"]
    )]
)
class Book : Serializable, Comparator<Book> {
    /**
     * Left at 0 so Room assigns the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0 //自增id

    @ColumnInfo(name = "task_id")
    var taskId: String = "" //taskId

    @ColumnInfo(name = "task_name")
    var name: String = "" //书名

    //是否下馆的标示
    @ColumnInfo(name = "task_is_del")
    var del: Boolean = false
    //是否收藏的标示
    @ColumnInfo(name = "task_collection")
    var collection: Boolean = false

    @ColumnInfo(name = "task_chapterUrl")
    var chapterUrl: String = "" //位置的url

    @ColumnInfo(name = "task_img")
    var imgUrl: String = "" //图片url

    @ColumnInfo(name = "task_desc")
    var desc: String = "" //描述

    @ColumnInfo(name = "task_author")
    var author: String = "" //作者

    @ColumnInfo(name = "task_type")
    var type: String = "" //信息内容分类

    @ColumnInfo(name = "task_update_date")
    var updateDate: String = ""

    @ColumnInfo(name = "task_newest_chapter_id")
    var newestChapterId: String = ""

    @ColumnInfo(name = "task_newest_chapter_title")
    var newestChapterTitle: String = ""

    @ColumnInfo(name = "task_newest_chapter_url")
    var newestChapterUrl: String = ""

    //历史章节的信息
    @ColumnInfo(name = "task_history_chapter_num")
    var historyChapterNum: Int = 0 //历史阅读过的章节总数

    @ColumnInfo(name = "task_last_read_position")
    var lastReadPosition: Int = 0 //最后阅读到的位置

    @ColumnInfo(name = "task_history_chapter_id")
    var historyChapterId: String = "" //阅读过的章节taskId

    /**
     * Defaults to the moment the object is built; a row loaded from the table overwrites it with
     * the stored time.
     */
    @ColumnInfo(name = "task_last_read_time")
    var lastReadTime: Long = System.currentTimeMillis() //最后阅读时间

    @ColumnInfo(name = "task_chapter_total_num")
    var chapterTotalNum: Int = 0 //章节总数

    //书籍来源的描述
    @ColumnInfo(name = "task_source")
    var source: String = ""

    @ColumnInfo(name = "task_sort_code")
    var sortCode: Int = 0

    /**
     * Not stored in the table, so it is false on every loaded row.
     */
    @Ignore
    var isSelected: Boolean = false

    @ColumnInfo(name = "task_no_readNum")
    var noReadNum: Int = 0 //未阅读章节的数量

    /**
     * Has no ColumnInfo, so Room stores it under the column name novel.
     */
    var novel: Boolean = true

    /**
     * Ignores this instance and orders two books by lastReadTime ascending; e.g. times 100 and 200
     * give a negative result, putting the older read first.
     */
    override fun compare(o1: Book, o2: Book): Int {
        return o1.lastReadTime.compareTo(o2.lastReadTime)
    }

    companion object {
        private const val serialVersionUID = 1L
        const val TABLE_NAME: String = "t_book_done"
    }
}
