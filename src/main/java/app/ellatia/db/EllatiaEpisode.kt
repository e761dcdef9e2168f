package app.ellatia.db

import androidx.room.Entity
import androidx.room.Index

/**
 * Rows go to t_playletepisode_done; vod_id is indexed for lookups by that column.
 */
@Entity(
    tableName = "t_playletepisode_done",
    indices = [Index("vod_id")]
)
class EllatiaEpisode
