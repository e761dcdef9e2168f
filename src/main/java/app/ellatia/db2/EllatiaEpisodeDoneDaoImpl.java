/*
 * Writes rows of the `t_playletepisode_done` table for EllatiaEpisode entities through Room. The
 * constructor builds three statement adapters over the given database. Each adapter pairs an SQL
 * string with a bind method that copies entity fields into its numbered placeholders. insert,
 * delete and update each run one adapter inside its own transaction, which commits only if the
 * adapter returns normally. If it throws, setTransactionSuccessful is skipped and endTransaction
 * rolls the statement back.
 */
package app.ellatia.db2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ellatia.db.EllatiaEpisode;

import java.util.Objects;

public final class EllatiaEpisodeDoneDaoImpl implements EllatiaEpisodeDao {
  /**
   * All three adapters compile their statements against this database, and all three public
   * methods open and close their transactions on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EllatiaEpisode> __insertionAdapterOfEllatiaEpisode;

  public final EntityDeletionOrUpdateAdapter<EllatiaEpisode> __deletionAdapterOfEllatiaEpisode;

  public final EntityDeletionOrUpdateAdapter<EllatiaEpisode> __updateAdapterOfEllatiaEpisode;

  public EllatiaEpisodeDoneDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEllatiaEpisode = new EntityInsertionAdapter<EllatiaEpisode>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new row gets a generated id. OR ABORT makes a
        // constraint conflict throw and undoes this statement.
        return "INSERT OR ABORT INTO `t_playletepisode_done` (`id`,`vod_id`,`name`,`url`,`from`,`nid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EllatiaEpisode value) {
        // A null entity throws here.
        Objects.requireNonNull(value);
        // Placeholder numbers follow the column order of the INSERT, so the id fills the nullif
        // slot and nid comes last.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getVod_id());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getUrl());
        stmt.bindString(5, value.getFrom());
        stmt.bindLong(6, value.getNid());
      }
    };
    // Rows are matched by id alone; no other field of the passed entity is read for a delete.
    this.__deletionAdapterOfEllatiaEpisode = new EntityDeletionOrUpdateAdapter<EllatiaEpisode>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_playletepisode_done` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EllatiaEpisode value) {
        Objects.requireNonNull(value);
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEllatiaEpisode = new EntityDeletionOrUpdateAdapter<EllatiaEpisode>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_playletepisode_done` SET `id` = ?,`vod_id` = ?,`name` = ?,`url` = ?,`from` = ?,`nid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EllatiaEpisode value) {
        Objects.requireNonNull(value);
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getVod_id());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getUrl());
        stmt.bindString(5, value.getFrom());
        stmt.bindLong(6, value.getNid());
        // The seventh placeholder is the WHERE clause, so the row found by the entity's id is
        // rewritten in full, with the id set to the same value.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(final EllatiaEpisode episode) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEllatiaEpisode.insert(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EllatiaEpisode episode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity; an id with no matching row affects zero rows.
      __deletionAdapterOfEllatiaEpisode.handle(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EllatiaEpisode episode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id has no row changes nothing, because the UPDATE only matches on id.
      __updateAdapterOfEllatiaEpisode.handle(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
