/*
 * Room entity for table t_chapter_done that stores one chapter's number, title, url and content,
 * linked to its book by the indexed book_id column.
 */
package cn.torvolin.main.page.main.found.book

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "t_chapter_done", indices = [Index("book_id")])
class Chapter {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    var number: Int = 0

    @ColumnInfo(name = "book_id")
    var bookId = ""

    var title = ""

    var url: String = ""

    var content: String = ""

    companion object {
        const val TABLE_NAME = "t_chapter_done"
    }
}
