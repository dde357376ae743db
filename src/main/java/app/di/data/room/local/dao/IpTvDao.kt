package app.di.data.room.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.iptv.core.data.local.entity.PlaybackPosition
import com.welvania.iptv.database.entity.vod.VodWatchHistory
import kotlinx.coroutines.flow.Flow

/** The watch history of movies and series (IpTvDatabase.getHistoryDao). */
@Dao
interface IpTvDao {
    /** Stores where a movie stopped, replacing the movie's earlier row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveVodHistory(history: VodWatchHistory)

    /** The stored position of one movie, or null; emits again on every change of the table. */
    @Query("SELECT * FROM vod_watch_history WHERE vod_id = :vodId")
    fun vodHistory(vodId: Long): Flow<VodWatchHistory?>

    /** The ids of the movies with a stored position ("Continue To Watch"), the last stored first. */
    @Query("SELECT vod_id FROM vod_watch_history ORDER BY uid DESC")
    fun vodWatchHistoryIds(): Flow<List<Long>>

    /**
     * Deletes every stored movie position at once. The vodHistory and vodWatchHistoryIds flows
     * then run again and emit null and an empty list.
     */
    @Query("DELETE FROM vod_watch_history")
    suspend fun clearVodHistory()

    /** Stores where an episode stopped, replacing that episode's earlier row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSeriesHistory(position: PlaybackPosition)

    /** The last stored position of a series (the row saved last), or null. */
    @Query("SELECT * FROM series_watch_history WHERE series_id = :seriesId ORDER BY uid DESC LIMIT 1")
    fun seriesHistory(seriesId: Long): Flow<PlaybackPosition?>

    /** The ids of the series with a stored position ("Continue To Watch"). */
    @Query("SELECT DISTINCT series_id FROM series_watch_history")
    fun seriesWatchHistoryIds(): Flow<List<Long>>

    /**
     * Deletes every series position at once, since no delete for a single series exists.
     * seriesHistory then emits null for every series.
     */
    @Query("DELETE FROM series_watch_history")
    suspend fun clearSeriesHistory()
}
