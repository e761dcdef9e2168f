/*
 * Holds the single app-wide Room database for books and chapters, built lazily from the stored
 * Application context the first time db is read. saveApplication must therefore run before any
 * code touches db. When an older database file is opened, Room applies the migrations in
 * MIGRATIONS2, and each of them adds one integer column, defaulting to 0, to t_book_done.
 */
package cn.torvolin.main.page.main.found.book.book_dp

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object BookManager {
    private const val DB_NAME = "bookData.db"

    internal lateinit var application:Application

    /**
     * The builder reads application, so reading db before saveApplication throws, because
     * application is still an unset lateinit.
     */
    val db by lazy {
        Room.databaseBuilder(application.applicationContext, BookDatabase::class.java, DB_NAME)
            .addMigrations(*MIGRATIONS2)
            .build()
    }

    private val MIGRATIONS = arrayOf(Migration1)

    object CreatedCallBack:RoomDatabase.Callback(){
        override fun onCreate(db: SupportSQLiteDatabase) {
            MIGRATIONS.forEach {
                it.migrate(db)
            }
        }
    }


     object Migration1 :Migration(1,2){
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema change in this step.
        }
    }

    /**
     * NOT NULL DEFAULT 0 lets existing rows take 0 in the new column, so the ALTER succeeds on a
     * populated table.
     */
    object Migration2 : Migration(1, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE t_book_done "
                        + "ADD COLUMN task_collection INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    object Migration3 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE t_book_done "
                    + "ADD COLUMN task_last_read_time INTEGER NOT NULL DEFAULT 0"
        )
    }
    }

    object Migration4 : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE t_book_done "
                        + "ADD COLUMN task_is_del INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    /**
     * Room chains these by start and end version: a version 1 file runs Migration2 to 3, then
     * Migration3 to 4, then Migration4 to 5.
     */
    internal val MIGRATIONS2 = arrayOf(Migration2, Migration3, Migration4)

    /**
     * Call this once, early, with the running Application.
     */
    fun saveApplication(application: Application){
        this.application = application
    }

}
