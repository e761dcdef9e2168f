/*
 * Lazily builds one Room database for EllatiaDataBase from the application context, with a create
 * callback and a version 1 to 2 migration registered. The lazy block reads application, so it must
 * be assigned before database is first read; otherwise lateinit throws
 * UninitializedPropertyAccessException.
 */
package app.ellatia.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cn.torvolin.main.page.ellatia.ellatia_dp.EllatiaDataBase

object EllatiaDatabaseHolder {

    lateinit var application: Application
    private val migrations = arrayOf(
        Migration12
    )

    /**
     * Built once on first access; later reads return the same instance.
     */
    val database: EllatiaDataBase by lazy {
        Room.databaseBuilder(application.applicationContext, EllatiaDataBase::class.java, "ellatiaData.db")
            .addCallback(CreateCallback)
            .addMigrations(*migrations)
            .build()
    }

    private object CreateCallback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            migrations.forEach {
                // the migrations need no work when the database is first created
            }
        }
    }

    private object Migration12 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

        }
    }
}
