package app.di.data.room.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.database.local.entity.FavVod
import com.welvania.iptv.database.room.entity.FavoriteSeries
import kotlinx.coroutines.flow.Flow

/**
 * Favourites (IpTvDatabase.getFavoriteDao): movies and series by id, and the favourite live
 * channels, stored whole in `live_item`.
 */
@Dao
interface FavoriteDao {
    /** A movie already in the favourites is left as it is. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFavVod(favVod: FavVod)

    /**
     * Deletes every row with that movie id; an id that is not stored deletes nothing and raises no
     * error.
     */
    @Query("DELETE FROM vod_fav WHERE vod_id = :vodId")
    suspend fun removeFavVod(vodId: Long)

    /** The favourite movie ids; emits again on every change of the table. */
    @Query("SELECT vod_id FROM vod_fav")
    fun favVodIds(): Flow<List<Long>>

    /**
     * Empties vod_fav only; series_fav and live_item keep their rows, and favVodIds then emits an
     * empty list.
     */
    @Query("DELETE FROM vod_fav")
    suspend fun clearFavVods()

    /** A series already in the favourites is left as it is. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFavSeries(favoriteSeries: FavoriteSeries)

    /**
     * Deletes every row with that series id; an id that is not stored deletes nothing.
     */
    @Query("DELETE FROM series_fav WHERE series_id = :seriesId")
    suspend fun removeFavSeries(seriesId: Long)

    /** The favourite series ids; emits again on every change of the table. */
    @Query("SELECT series_id FROM series_fav")
    fun favSeriesIds(): Flow<List<Long>>

    /**
     * Empties series_fav only; the favourite movies and channels keep their rows.
     */
    @Query("DELETE FROM series_fav")
    suspend fun clearFavSeries()

    /** Stores a channel with its isFav flag, replacing the row of the same content id; null fails. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFavorite(liveItem: LiveItem?)

    /** The favourite channels of one language. */
    @Query("SELECT * FROM live_item WHERE language_id = :languageId AND is_fav = 1")
    fun findByLanguageId(languageId: String): Flow<List<LiveItem>>

    /** The favourite channels of one country. */
    @Query("SELECT * FROM live_item WHERE country_id = :countryId AND is_fav = 1")
    fun findByCountryId(countryId: String): Flow<List<LiveItem>>

    /** Every favourite channel. */
    @Query("SELECT * FROM live_item WHERE is_fav = 1")
    fun findAll(): Flow<List<LiveItem>>

    /** Empties `live_item`: every stored channel. */
    @Query("DELETE FROM live_item")
    suspend fun clearAll()

    /** Removes the channel with that content id from `live_item`. */
    @Query("DELETE FROM live_item WHERE content_id = :contentId")
    suspend fun deleteFavorite(contentId: Long)
}
