/*
 * Room database with a single EllatiaEpisode table at schema version 1, exposing its DAO both
 * directly and through an accessor that is created on first use and then cached.
 */
package cn.torvolin.main.page.ellatia.ellatia_dp

import androidx.room.Database
import androidx.room.RoomDatabase
import app.ellatia.db.EllatiaEpisode
import app.ellatia.db2.EllatiaEpisodeDao

@Database(
    entities = [EllatiaEpisode::class ], version = 1,
    exportSchema = false
)
abstract class EllatiaDataBase : RoomDatabase() {
    abstract fun ellatiaDao(): EllatiaEpisodeDao
    val daoLazy: Lazy<EllatiaEpisodeDao> = lazy { ellatiaDao() }
}
