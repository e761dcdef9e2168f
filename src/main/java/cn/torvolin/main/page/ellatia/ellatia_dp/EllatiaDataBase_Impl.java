/*
 * Room database access for one table of finished episodes. createOpenHelper wraps a version-1
 * RoomOpenHelper delegate and hands it to the configured SQLite helper factory. On a fresh
 * database, createAllTables builds the table, its vod_id index and the identity row. On later
 * opens, onValidateSchema compares the live table against the expected columns and index. The
 * invalidation tracker watches that single table, clearAllTables empties it, and the DAO is
 * created lazily once per database instance.
 */
package cn.torvolin.main.page.ellatia.ellatia_dp;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ellatia.db2.EllatiaEpisodeDao;
import app.ellatia.db2.EllatiaEpisodeDoneDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EllatiaDataBase_Impl extends EllatiaDataBase {
    /**
     * Declared volatile so the unsynchronized first read in ellatiaDao sees either null or a fully
     * built DAO, never a half-published one.
     */
    public volatile EllatiaEpisodeDao _ellatiaDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The argument 1 is the schema version. The first hash string passed below must equal the
        // one written into room_master_table by createAllTables, because RoomOpenHelper compares
        // the stored value against it on open to decide whether the schema changed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_playletepisode_done` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vod_id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `from` TEXT NOT NULL, `nid` INTEGER NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_t_playletepisode_done_vod_id` ON `t_playletepisode_done` (`vod_id`)");
                // Room keeps its bookkeeping in a single row under a fixed id. INSERT OR REPLACE
                // overwrites that row rather than adding a second one when the tables are
                // recreated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6cd66b6936021350030a65498cab4e89')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs only when a destructive migration wipes the schema. Callbacks are told
                // after the drop, so they see the emptied database.
                _db.execSQL("DROP TABLE IF EXISTS `t_playletepisode_done`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is initialized and before
                // callbacks run, so both can already use the open connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsTPlayletepisodeDone = new HashMap<String, TableInfo.Column>(6);
                // The arguments are name, declared type, not-null, primary key position (1 for id,
                // 0 for every other column) and no default value. These must match the CREATE
                // TABLE statement exactly, or validation fails on every open.
                _columnsTPlayletepisodeDone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTPlayletepisodeDone.put("vod_id", new TableInfo.Column("vod_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTPlayletepisodeDone.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTPlayletepisodeDone.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTPlayletepisodeDone.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTPlayletepisodeDone.put("nid", new TableInfo.Column("nid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTPlayletepisodeDone = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTPlayletepisodeDone = new HashSet<TableInfo.Index>(1);
                _indicesTPlayletepisodeDone.add(new TableInfo.Index("index_t_playletepisode_done_vod_id", false, Arrays.asList("vod_id")));
                final TableInfo _infoTPlayletepisodeDone = new TableInfo("t_playletepisode_done", _columnsTPlayletepisodeDone, _foreignKeysTPlayletepisodeDone, _indicesTPlayletepisodeDone);
                final TableInfo _existingTPlayletepisodeDone = TableInfo.read(_db, "t_playletepisode_done");
                // Any difference in columns, foreign keys or indices produces a failed result
                // whose message lists the expected and found layouts. RoomOpenHelper reports this
                // as an error instead of opening the database.
                if (! _infoTPlayletepisodeDone.equals(_existingTPlayletepisodeDone)) {
                    return new RoomOpenHelper.ValidationResult(false, "t_playletepisode_done(cn.torvolin.main.page.ellatia.ellatia_dp.EllatiaEpisode).\n"
                            + " Expected:\n" + _infoTPlayletepisodeDone + "\n"
                            + " Found:\n" + _existingTPlayletepisodeDone);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6cd66b6936021350030a65498cab4e89", "ee624dfdb4ceeeb2086cdeb56dc4ae75");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views exist, so observers are keyed only by t_playletepisode_done.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_playletepisode_done");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `t_playletepisode_done`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction is ended even if the delete throws. The full WAL checkpoint then
            // flushes the log into the main file. VACUUM runs only outside a transaction, because
            // SQLite rejects VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, which is why its list is empty.
        _typeConvertersMap.put(EllatiaEpisodeDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the fast path skips the lock once the DAO exists. The second null
     * check inside the lock stops two threads from each building a DAO.
     */
    @Override
    public EllatiaEpisodeDao ellatiaDao() {
        if (_ellatiaDao != null) {
            return _ellatiaDao;
        } else {
            synchronized(this) {
                if(_ellatiaDao == null) {
                    _ellatiaDao = new EllatiaEpisodeDoneDaoImpl(this);
                }
                return _ellatiaDao;
            }
        }
    }
}
