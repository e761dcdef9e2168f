/*
 * Room entity stored in table t_playletepisode_done, with an index on vod_id for lookups by that
 * column.
 */
package app.ellatia.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "t_playletepisode_done",
    indices = [Index("vod_id")]
)
/**
 * An id of 0 lets Room assign the key on insert.
 */
class EllatiaEpisode(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var vod_id: String = "",
    var name: String = "",
    var url: String = "",
    var from: String = "",
    var nid: Int = 0,
)
