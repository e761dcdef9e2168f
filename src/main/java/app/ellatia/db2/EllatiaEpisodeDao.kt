/*
 * Room generates write access for EllatiaEpisode rows; update and delete find rows by the primary
 * key id, and insert aborts on a key conflict.
 */
package app.ellatia.db2

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update
import app.ellatia.db.EllatiaEpisode

@Dao
interface EllatiaEpisodeDao {

    @Insert
    fun insert(item: EllatiaEpisode)

    @Update
    fun update(item: EllatiaEpisode)

    @Delete
    fun delete(item: EllatiaEpisode)
}
