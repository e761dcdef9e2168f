/*
 * Maps rows of the `t_book_done` table to `Book` objects and back, using Room's statement adapters
 * and cursor helpers over one shared `RoomDatabase`. Three adapters are built once in the
 * constructor and reused: one inserts, one deletes by id, and one rewrites every column of the row
 * with a matching id. Each write method wraps its adapter call in a transaction. Each read method
 * binds its arguments into a pooled query, walks the cursor, and copies every column into a new
 * `Book`. The cursor and the pooled statement are always released in a `finally` block.
 */
package cn.torvolin.main.page.main.found.book.book_dp.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.torvolin.main.page.search.searchmanager.Book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements `BookDao` by pairing each interface method with one fixed SQL statement. All reads
 * fill `Book` the same way: SQL NULL becomes a Java null for text columns, 0/1 integers become
 * booleans, and plain numbers are copied through. All writes bind `Book` fields into the same 23
 * column positions, so the column order in the insert and update strings must stay in step with
 * the bind calls below.
 */
public final class BookDao_Impl implements BookDao {
  /**
   * Database handle shared by all adapters and queries; it supplies the transaction calls and the
   * connection that `DBUtil.query` runs on.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter; it compiles its statement from `createQuery` and fills it through `bind` for
   * each `Book` passed to `insert`.
   */
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  /**
   * Delete adapter; it binds only the id, so a `Book` whose other fields are stale still removes
   * the row with that id.
   */
  private final EntityDeletionOrUpdateAdapter<Book> __deletionAdapterOfBook;

  /**
   * Update adapter; its statement rewrites all columns of the row whose id equals the `Book`'s id.
   */
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  /**
   * Builds the three adapters up front against the same database so each write method only has to
   * pick an adapter. No statement runs until a DAO method is called.
   */
  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into SQL NULL while passing any other id through, for
        // example 7 stays 7. "OR ABORT" makes a constraint clash, such as a duplicate id, fail the
        // statement with an exception rather than replace the existing row.
        return "INSERT OR ABORT INTO `t_book_done` (`id`,`task_collection`,`task_is_del`,`task_id`,`task_name`,`task_chapterUrl`,`task_img`,`task_desc`,`task_author`,`task_type`,`task_update_date`,`task_newest_chapter_id`,`task_newest_chapter_title`,`task_newest_chapter_url`,`task_history_chapter_id`,`task_history_chapter_num`,`task_sort_code`,`task_no_readNum`,`task_chapter_total_num`,`task_last_read_position`,`task_last_read_time`,`task_source`,`novel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Parameter 1 is the id. This position is the one that `nullif` wraps in the insert
        // string.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below undo this with `!= 0`.
        _tmp = value.getCollection() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDel() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // Each nullable text field needs an explicit `bindNull`, because `bindString` is not given
        // a null here. Positions 4 to 15 follow the column list in `createQuery` one for one.
        if (value.getTaskId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getChapterUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterUrl());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesc());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateDate());
        }
        if (value.getNewestChapterId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNewestChapterId());
        }
        if (value.getNewestChapterTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNewestChapterTitle());
        }
        if (value.getNewestChapterUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNewestChapterUrl());
        }
        if (value.getHistoryChapterId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHistoryChapterId());
        }
        // Numeric fields are bound with `bindLong`, which widens int values without loss;
        // positions 16 to 20 match `task_history_chapter_num` through `task_last_read_position`.
        stmt.bindLong(16, value.getHistoryChapterNum());
        stmt.bindLong(17, value.getSortCode());
        stmt.bindLong(18, value.getNoReadNum());
        stmt.bindLong(19, value.getChapterTotalNum());
        stmt.bindLong(20, value.getLastReadPosition());
        // Last read time is bound as a long and read back with `getLong`, so values beyond the int
        // range survive a round trip; `getSort` orders rows by this column.
        stmt.bindLong(21, value.getLastReadTime());
        if (value.getSource() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSource());
        }
        final int _tmp_2;
        _tmp_2 = value.getNovel() ? 1 : 0;
        // Position 23 is the `novel` flag, encoded as 1/0 like the other booleans; it is the
        // column the `get(boolean...)` and `getSort` filters test.
        stmt.bindLong(23, _tmp_2);
      }
    };
    // Delete adapter; `handle` and `handleMultiple` run this one statement once per `Book`.
    this.__deletionAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_book_done` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Only the primary key is bound. A `Book` whose id matches no row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter; it writes all 23 columns again, so any field left at its default in the
    // passed `Book` overwrites the stored value.
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The SET list uses positions 1 to 23 and the WHERE clause uses position 24. Both
        // positions take the same id, so the key never changes. "OR ABORT" fails the statement on
        // a constraint clash.
        return "UPDATE OR ABORT `t_book_done` SET `id` = ?,`task_collection` = ?,`task_is_del` = ?,`task_id` = ?,`task_name` = ?,`task_chapterUrl` = ?,`task_img` = ?,`task_desc` = ?,`task_author` = ?,`task_type` = ?,`task_update_date` = ?,`task_newest_chapter_id` = ?,`task_newest_chapter_title` = ?,`task_newest_chapter_url` = ?,`task_history_chapter_id` = ?,`task_history_chapter_num` = ?,`task_sort_code` = ?,`task_no_readNum` = ?,`task_chapter_total_num` = ?,`task_last_read_position` = ?,`task_last_read_time` = ?,`task_source` = ?,`novel` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Binds the id into SET `id = ?`. Position 24 binds it again for WHERE, which keeps the
        // row in place.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getCollection() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDel() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getTaskId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getChapterUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterUrl());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesc());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthor());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateDate());
        }
        if (value.getNewestChapterId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNewestChapterId());
        }
        if (value.getNewestChapterTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNewestChapterTitle());
        }
        if (value.getNewestChapterUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNewestChapterUrl());
        }
        if (value.getHistoryChapterId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHistoryChapterId());
        }
        stmt.bindLong(16, value.getHistoryChapterNum());
        stmt.bindLong(17, value.getSortCode());
        stmt.bindLong(18, value.getNoReadNum());
        stmt.bindLong(19, value.getChapterTotalNum());
        stmt.bindLong(20, value.getLastReadPosition());
        stmt.bindLong(21, value.getLastReadTime());
        if (value.getSource() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSource());
        }
        final int _tmp_2;
        _tmp_2 = value.getNovel() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        // Position 24 is the WHERE `id = ?` placeholder. If the column list above grows, this
        // index must move to the new last position.
        stmt.bindLong(24, value.getId());
      }
    };
  }

  /**
   * Inserts one `Book` inside its own transaction. An exception from the adapter, for example from
   * a constraint clash, skips `setTransactionSuccessful`, so `endTransaction` rolls the insert
   * back and the exception reaches the caller.
   */
  @Override
  public void insert(Book book) {
    // Room's check that this blocking call is not made from inside one of its suspending
    // transactions; it throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBook.insert(book);
      // Marks the transaction for commit. This line is only reached if the insert did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // In `finally` so the transaction is always closed: it commits when marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id matches `book`'s id, in one transaction. Nothing is removed if no row
   * has that id.
   */
  @Override
  public void delete(Book book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the delete once for this single entity.
      __deletionAdapterOfBook.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each `Book` in the list by id. All deletes share one transaction, so if one throws,
   * every deletion in the call is rolled back. An empty list runs no statement and commits an
   * empty transaction.
   */
  @Override
  public void deleteAll(List<Book> books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` reuses the one compiled delete statement, rebinding the id for each
      // element in list order.
      __deletionAdapterOfBook.handleMultiple(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row with the same id as `book`, in one transaction. If no row has that id,
   * nothing changes and no error is raised.
   */
  @Override
  public void update(Book book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds all 24 parameters from `book` and runs the update once.
      __updateAdapterOfBook.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one book by the exact triple of name, author and source. It returns the first
   * matching row, or null when none match.
   */
  @Override
  public Book get(String name, String author, String source) {
    // SQLite table names ignore case, so `T_BOOK_DONE` names the same table as `t_book_done`. A
    // null argument is bound as NULL, and `col = NULL` is never true in SQL, so any null argument
    // makes the lookup return null.
    final String _sql = "SELECT * FROM T_BOOK_DONE WHERE task_name=? AND task_author=? AND task_source=?";
    // Borrows a pooled query object sized for 3 arguments. It must be returned with `release` once
    // the query is done, which the `finally` block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (author == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, author);
    }
    _argIndex = 3;
    if (source == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, source);
    }
    // Same check as in the write methods: it throws if this blocking read is made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and without copying the cursor, so the cursor
    // must stay open while rows are read and be closed afterward.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read.
      // `getColumnIndexOrThrow` throws if the table lacks one of these columns, so a renamed
      // column fails here rather than producing a silently empty field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "task_collection");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "task_is_del");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapterUrl");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "task_desc");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_author");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "task_update_date");
      final int _cursorIndexOfNewestChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_id");
      final int _cursorIndexOfNewestChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_title");
      final int _cursorIndexOfNewestChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_url");
      final int _cursorIndexOfHistoryChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_id");
      final int _cursorIndexOfHistoryChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_num");
      final int _cursorIndexOfSortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_sort_code");
      final int _cursorIndexOfNoReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_no_readNum");
      final int _cursorIndexOfChapterTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapter_total_num");
      final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_position");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_time");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "task_source");
      final int _cursorIndexOfNovel = CursorUtil.getColumnIndexOrThrow(_cursor, "novel");
      final Book _result;
      // Only the first row is used. The query has no ORDER BY, so if several rows share the same
      // name, author and source, which one is returned is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new Book();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpCollection;
        // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection) != 0;
        _result.setCollection(_tmpCollection);
        final boolean _tmpDel;
        _tmpDel = _cursor.getInt(_cursorIndexOfDel) != 0;
        _result.setDel(_tmpDel);
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _result.setTaskId(null);
        } else {
          _result.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
          _result.setChapterUrl(null);
        } else {
          _result.setChapterUrl(_cursor.getString(_cursorIndexOfChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _result.setImgUrl(null);
        } else {
          _result.setImgUrl(_cursor.getString(_cursorIndexOfImgUrl));
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _result.setDesc(null);
        } else {
          _result.setDesc(_cursor.getString(_cursorIndexOfDesc));
        }
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _result.setAuthor(null);
        } else {
          _result.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.setType(null);
        } else {
          _result.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _result.setUpdateDate(null);
        } else {
          _result.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterId)) {
          _result.setNewestChapterId(null);
        } else {
          _result.setNewestChapterId(_cursor.getString(_cursorIndexOfNewestChapterId));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterTitle)) {
          _result.setNewestChapterTitle(null);
        } else {
          _result.setNewestChapterTitle(_cursor.getString(_cursorIndexOfNewestChapterTitle));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterUrl)) {
          _result.setNewestChapterUrl(null);
        } else {
          _result.setNewestChapterUrl(_cursor.getString(_cursorIndexOfNewestChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfHistoryChapterId)) {
          _result.setHistoryChapterId(null);
        } else {
          _result.setHistoryChapterId(_cursor.getString(_cursorIndexOfHistoryChapterId));
        }
        // These counters are read with `getInt`, matching their int setters; a stored value
        // outside the int range would not round-trip.
        _result.setHistoryChapterNum(_cursor.getInt(_cursorIndexOfHistoryChapterNum));
        _result.setSortCode(_cursor.getInt(_cursorIndexOfSortCode));
        _result.setNoReadNum(_cursor.getInt(_cursorIndexOfNoReadNum));
        _result.setChapterTotalNum(_cursor.getInt(_cursorIndexOfChapterTotalNum));
        _result.setLastReadPosition(_cursor.getInt(_cursorIndexOfLastReadPosition));
        // Read as long to match how `bind` stored it.
        _result.setLastReadTime(_cursor.getLong(_cursorIndexOfLastReadTime));
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _result.setSource(null);
        } else {
          _result.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        final boolean _tmpNovel;
        _tmpNovel = _cursor.getInt(_cursorIndexOfNovel) != 0;
        _result.setNovel(_tmpNovel);
      } else {
        // No matching row gives null rather than an empty `Book`, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor first and then returns the statement to the pool; both happen even if a
      // setter or a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every book whose `novel` flag equals the argument and whose `task_is_del` is 0. Rows
   * flagged as deleted are left out without being removed from the table.
   */
  @Override
  public List<Book> get(boolean novel) {
    // `task_is_del= 0` is a literal in the SQL, so only the `novel` value is bound; the
    // one-argument `acquire` below matches this single placeholder.
    final String _sql = "SELECT * FROM T_BOOK_DONE WHERE novel=? AND task_is_del= 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is turned into 1 or 0 to match how `bind` stored it. For example, `get(true)`
    // selects rows with `novel = 1`.
    _tmp = novel ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "task_collection");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "task_is_del");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapterUrl");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "task_desc");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_author");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "task_update_date");
      final int _cursorIndexOfNewestChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_id");
      final int _cursorIndexOfNewestChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_title");
      final int _cursorIndexOfNewestChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_url");
      final int _cursorIndexOfHistoryChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_id");
      final int _cursorIndexOfHistoryChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_num");
      final int _cursorIndexOfSortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_sort_code");
      final int _cursorIndexOfNoReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_no_readNum");
      final int _cursorIndexOfChapterTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapter_total_num");
      final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_position");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_time");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "task_source");
      final int _cursorIndexOfNovel = CursorUtil.getColumnIndexOrThrow(_cursor, "novel");
      // Sizes the list from the cursor's row count so adding rows does not trigger a resize.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // `moveToNext` starts before the first row, so the loop reads every row in turn. With zero
      // rows it never runs, giving an empty list rather than null.
      while(_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpCollection;
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection) != 0;
        _item.setCollection(_tmpCollection);
        final boolean _tmpDel;
        _tmpDel = _cursor.getInt(_cursorIndexOfDel) != 0;
        _item.setDel(_tmpDel);
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.setTaskId(null);
        } else {
          _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
          _item.setChapterUrl(null);
        } else {
          _item.setChapterUrl(_cursor.getString(_cursorIndexOfChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _item.setImgUrl(null);
        } else {
          _item.setImgUrl(_cursor.getString(_cursorIndexOfImgUrl));
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _item.setDesc(null);
        } else {
          _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        }
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _item.setAuthor(null);
        } else {
          _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _item.setUpdateDate(null);
        } else {
          _item.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterId)) {
          _item.setNewestChapterId(null);
        } else {
          _item.setNewestChapterId(_cursor.getString(_cursorIndexOfNewestChapterId));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterTitle)) {
          _item.setNewestChapterTitle(null);
        } else {
          _item.setNewestChapterTitle(_cursor.getString(_cursorIndexOfNewestChapterTitle));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterUrl)) {
          _item.setNewestChapterUrl(null);
        } else {
          _item.setNewestChapterUrl(_cursor.getString(_cursorIndexOfNewestChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfHistoryChapterId)) {
          _item.setHistoryChapterId(null);
        } else {
          _item.setHistoryChapterId(_cursor.getString(_cursorIndexOfHistoryChapterId));
        }
        _item.setHistoryChapterNum(_cursor.getInt(_cursorIndexOfHistoryChapterNum));
        _item.setSortCode(_cursor.getInt(_cursorIndexOfSortCode));
        _item.setNoReadNum(_cursor.getInt(_cursorIndexOfNoReadNum));
        _item.setChapterTotalNum(_cursor.getInt(_cursorIndexOfChapterTotalNum));
        _item.setLastReadPosition(_cursor.getInt(_cursorIndexOfLastReadPosition));
        _item.setLastReadTime(_cursor.getLong(_cursorIndexOfLastReadTime));
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        final boolean _tmpNovel;
        _tmpNovel = _cursor.getInt(_cursorIndexOfNovel) != 0;
        _item.setNovel(_tmpNovel);
        _result.add(_item);
      }
      // The list holds new `Book` objects. Changing them has no effect on the database until they
      // are passed to `update`.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like `get(boolean)` but also filters on `task_collection`. For example, `get(true, true)`
   * returns rows with `novel = 1`, `task_collection = 1` and `task_is_del = 0`.
   */
  @Override
  public List<Book> get(boolean novel, boolean isCollection) {
    // Two placeholders, bound in order: the novel flag first, then the collection flag. The
    // deleted-flag test is fixed in the SQL.
    final String _sql = "SELECT * FROM T_BOOK_DONE WHERE novel=? AND task_collection=? AND task_is_del= 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = novel ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    // Encoded as 1 or 0 the same way `bind` stored `getCollection()`.
    _tmp_1 = isCollection ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "task_collection");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "task_is_del");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapterUrl");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "task_desc");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_author");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "task_update_date");
      final int _cursorIndexOfNewestChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_id");
      final int _cursorIndexOfNewestChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_title");
      final int _cursorIndexOfNewestChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_url");
      final int _cursorIndexOfHistoryChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_id");
      final int _cursorIndexOfHistoryChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_num");
      final int _cursorIndexOfSortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_sort_code");
      final int _cursorIndexOfNoReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_no_readNum");
      final int _cursorIndexOfChapterTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapter_total_num");
      final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_position");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_time");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "task_source");
      final int _cursorIndexOfNovel = CursorUtil.getColumnIndexOrThrow(_cursor, "novel");
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpCollection;
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection) != 0;
        _item.setCollection(_tmpCollection);
        final boolean _tmpDel;
        _tmpDel = _cursor.getInt(_cursorIndexOfDel) != 0;
        _item.setDel(_tmpDel);
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.setTaskId(null);
        } else {
          _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
          _item.setChapterUrl(null);
        } else {
          _item.setChapterUrl(_cursor.getString(_cursorIndexOfChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _item.setImgUrl(null);
        } else {
          _item.setImgUrl(_cursor.getString(_cursorIndexOfImgUrl));
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _item.setDesc(null);
        } else {
          _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        }
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _item.setAuthor(null);
        } else {
          _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _item.setUpdateDate(null);
        } else {
          _item.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterId)) {
          _item.setNewestChapterId(null);
        } else {
          _item.setNewestChapterId(_cursor.getString(_cursorIndexOfNewestChapterId));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterTitle)) {
          _item.setNewestChapterTitle(null);
        } else {
          _item.setNewestChapterTitle(_cursor.getString(_cursorIndexOfNewestChapterTitle));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterUrl)) {
          _item.setNewestChapterUrl(null);
        } else {
          _item.setNewestChapterUrl(_cursor.getString(_cursorIndexOfNewestChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfHistoryChapterId)) {
          _item.setHistoryChapterId(null);
        } else {
          _item.setHistoryChapterId(_cursor.getString(_cursorIndexOfHistoryChapterId));
        }
        _item.setHistoryChapterNum(_cursor.getInt(_cursorIndexOfHistoryChapterNum));
        _item.setSortCode(_cursor.getInt(_cursorIndexOfSortCode));
        _item.setNoReadNum(_cursor.getInt(_cursorIndexOfNoReadNum));
        _item.setChapterTotalNum(_cursor.getInt(_cursorIndexOfChapterTotalNum));
        _item.setLastReadPosition(_cursor.getInt(_cursorIndexOfLastReadPosition));
        _item.setLastReadTime(_cursor.getLong(_cursorIndexOfLastReadTime));
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        final boolean _tmpNovel;
        _tmpNovel = _cursor.getInt(_cursorIndexOfNovel) != 0;
        _item.setNovel(_tmpNovel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns books matching the novel and collection flags, newest last-read time first. Its WHERE
   * clause has no `task_is_del` condition, so rows are returned whatever their deleted flag is.
   */
  @Override
  public List<Book> getSort(boolean novel, boolean isCollection) {
    // `desc` puts the largest `task_last_read_time` first. For example, rows with times 300, 100
    // and 200 come back in the order 300, 200, 100. Rows with equal times have no fixed order.
    final String _sql = "SELECT * FROM T_BOOK_DONE WHERE novel=? AND task_collection=?  order by task_last_read_time desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = novel ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isCollection ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "task_collection");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "task_is_del");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapterUrl");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "task_desc");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_author");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "task_update_date");
      final int _cursorIndexOfNewestChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_id");
      final int _cursorIndexOfNewestChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_title");
      final int _cursorIndexOfNewestChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_url");
      final int _cursorIndexOfHistoryChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_id");
      final int _cursorIndexOfHistoryChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_num");
      final int _cursorIndexOfSortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_sort_code");
      final int _cursorIndexOfNoReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_no_readNum");
      final int _cursorIndexOfChapterTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapter_total_num");
      final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_position");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_time");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "task_source");
      final int _cursorIndexOfNovel = CursorUtil.getColumnIndexOrThrow(_cursor, "novel");
      // Same per-row copy as the other list queries. Only the SQL differs, so the result keeps the
      // order given by ORDER BY.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpCollection;
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection) != 0;
        _item.setCollection(_tmpCollection);
        final boolean _tmpDel;
        _tmpDel = _cursor.getInt(_cursorIndexOfDel) != 0;
        _item.setDel(_tmpDel);
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.setTaskId(null);
        } else {
          _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
          _item.setChapterUrl(null);
        } else {
          _item.setChapterUrl(_cursor.getString(_cursorIndexOfChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _item.setImgUrl(null);
        } else {
          _item.setImgUrl(_cursor.getString(_cursorIndexOfImgUrl));
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _item.setDesc(null);
        } else {
          _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        }
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _item.setAuthor(null);
        } else {
          _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _item.setUpdateDate(null);
        } else {
          _item.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterId)) {
          _item.setNewestChapterId(null);
        } else {
          _item.setNewestChapterId(_cursor.getString(_cursorIndexOfNewestChapterId));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterTitle)) {
          _item.setNewestChapterTitle(null);
        } else {
          _item.setNewestChapterTitle(_cursor.getString(_cursorIndexOfNewestChapterTitle));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterUrl)) {
          _item.setNewestChapterUrl(null);
        } else {
          _item.setNewestChapterUrl(_cursor.getString(_cursorIndexOfNewestChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfHistoryChapterId)) {
          _item.setHistoryChapterId(null);
        } else {
          _item.setHistoryChapterId(_cursor.getString(_cursorIndexOfHistoryChapterId));
        }
        _item.setHistoryChapterNum(_cursor.getInt(_cursorIndexOfHistoryChapterNum));
        _item.setSortCode(_cursor.getInt(_cursorIndexOfSortCode));
        _item.setNoReadNum(_cursor.getInt(_cursorIndexOfNoReadNum));
        _item.setChapterTotalNum(_cursor.getInt(_cursorIndexOfChapterTotalNum));
        _item.setLastReadPosition(_cursor.getInt(_cursorIndexOfLastReadPosition));
        _item.setLastReadTime(_cursor.getLong(_cursorIndexOfLastReadTime));
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        final boolean _tmpNovel;
        _tmpNovel = _cursor.getInt(_cursorIndexOfNovel) != 0;
        _item.setNovel(_tmpNovel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the table with no filter and no ordering, including rows whose deleted
   * flag is set.
   */
  @Override
  public List<Book> getAll() {
    // Without ORDER BY, the row order is whatever SQLite yields.
    final String _sql = "SELECT * FROM T_BOOK_DONE";
    // Zero arguments: the SQL has no placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "task_collection");
      final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "task_is_del");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
      final int _cursorIndexOfChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapterUrl");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "task_desc");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "task_author");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "task_update_date");
      final int _cursorIndexOfNewestChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_id");
      final int _cursorIndexOfNewestChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_title");
      final int _cursorIndexOfNewestChapterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_newest_chapter_url");
      final int _cursorIndexOfHistoryChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_id");
      final int _cursorIndexOfHistoryChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_history_chapter_num");
      final int _cursorIndexOfSortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "task_sort_code");
      final int _cursorIndexOfNoReadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_no_readNum");
      final int _cursorIndexOfChapterTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "task_chapter_total_num");
      final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_position");
      final int _cursorIndexOfLastReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_last_read_time");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "task_source");
      final int _cursorIndexOfNovel = CursorUtil.getColumnIndexOrThrow(_cursor, "novel");
      // An empty table yields an empty list with capacity 0, never null.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final boolean _tmpCollection;
        _tmpCollection = _cursor.getInt(_cursorIndexOfCollection) != 0;
        _item.setCollection(_tmpCollection);
        final boolean _tmpDel;
        _tmpDel = _cursor.getInt(_cursorIndexOfDel) != 0;
        _item.setDel(_tmpDel);
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _item.setTaskId(null);
        } else {
          _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfChapterUrl)) {
          _item.setChapterUrl(null);
        } else {
          _item.setChapterUrl(_cursor.getString(_cursorIndexOfChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _item.setImgUrl(null);
        } else {
          _item.setImgUrl(_cursor.getString(_cursorIndexOfImgUrl));
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _item.setDesc(null);
        } else {
          _item.setDesc(_cursor.getString(_cursorIndexOfDesc));
        }
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _item.setAuthor(null);
        } else {
          _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.setType(null);
        } else {
          _item.setType(_cursor.getString(_cursorIndexOfType));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _item.setUpdateDate(null);
        } else {
          _item.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterId)) {
          _item.setNewestChapterId(null);
        } else {
          _item.setNewestChapterId(_cursor.getString(_cursorIndexOfNewestChapterId));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterTitle)) {
          _item.setNewestChapterTitle(null);
        } else {
          _item.setNewestChapterTitle(_cursor.getString(_cursorIndexOfNewestChapterTitle));
        }
        if (_cursor.isNull(_cursorIndexOfNewestChapterUrl)) {
          _item.setNewestChapterUrl(null);
        } else {
          _item.setNewestChapterUrl(_cursor.getString(_cursorIndexOfNewestChapterUrl));
        }
        if (_cursor.isNull(_cursorIndexOfHistoryChapterId)) {
          _item.setHistoryChapterId(null);
        } else {
          _item.setHistoryChapterId(_cursor.getString(_cursorIndexOfHistoryChapterId));
        }
        _item.setHistoryChapterNum(_cursor.getInt(_cursorIndexOfHistoryChapterNum));
        _item.setSortCode(_cursor.getInt(_cursorIndexOfSortCode));
        _item.setNoReadNum(_cursor.getInt(_cursorIndexOfNoReadNum));
        _item.setChapterTotalNum(_cursor.getInt(_cursorIndexOfChapterTotalNum));
        _item.setLastReadPosition(_cursor.getInt(_cursorIndexOfLastReadPosition));
        _item.setLastReadTime(_cursor.getLong(_cursorIndexOfLastReadTime));
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        final boolean _tmpNovel;
        _tmpNovel = _cursor.getInt(_cursorIndexOfNovel) != 0;
        _item.setNovel(_tmpNovel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports the type converter classes this DAO depends on; the list is empty because every column
   * here is a plain string, integer or 0/1 flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Returns the shared immutable empty list from `Collections`, so callers cannot add to it.
    return Collections.emptyList();
  }
}
