package com.welvania.iptv.repository

import app.data.resource.Resource
import app.di.data.room.local.dao.FavoriteDao
import app.di.data.room.local.dao.IpTvDao
import app.iptv.core.data.local.entity.PlaybackPosition
import com.welvania.iptv.api.models.dralatra.series.DralatraSeries
import com.welvania.iptv.database.room.entity.FavoriteSeries
import kotlinx.coroutines.flow.Flow

/** The series favourites and watch history kept in the database, and the series search. */
class SeriesRepository(
    private val dralatraRepository: DralatraRepository,
    private val favoriteDao: FavoriteDao,
    val watchHistoryDao: IpTvDao
) {
    /** The series list request with the search fields (query, ...) in the map. */
    fun searchSeries(fieldMap: Map<String, String>): Flow<Resource<DralatraSeries>> =
        dralatraRepository.getDralatraSeries(fieldMap)

    fun favSeriesIds(): Flow<List<Long>> = favoriteDao.favSeriesIds()

    /**
     * series_fav is unique on series_id, so adding an id already stored meets that index. The
     * DAO's insert rule decides the outcome.
     */
    suspend fun addFavSeries(favoriteSeries: FavoriteSeries) = favoriteDao.addFavSeries(favoriteSeries)

    suspend fun removeFavSeries(seriesId: Long) = favoriteDao.removeFavSeries(seriesId)

    /**
     * Clears only the favourites. The series watch history is left as it is.
     */
    suspend fun clearFavSeries() = favoriteDao.clearFavSeries()

    /** The last stored position of a series, or null. */
    fun seriesHistory(seriesId: Long): Flow<PlaybackPosition?> = watchHistoryDao.seriesHistory(seriesId)

    /**
     * Stores a series position that seriesHistory later reads back.
     */
    suspend fun saveSeriesHistory(position: PlaybackPosition) = watchHistoryDao.saveSeriesHistory(position)

    /**
     * Clears only the series watch history. Favourites stay.
     */
    suspend fun clearSeriesHistory() = watchHistoryDao.clearSeriesHistory()
}
