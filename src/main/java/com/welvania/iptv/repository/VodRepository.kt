package com.welvania.iptv.repository

import app.di.data.room.local.dao.FavoriteDao
import app.di.data.room.local.dao.IpTvDao
import com.welvania.iptv.database.entity.vod.VodWatchHistory
import com.welvania.iptv.database.local.entity.FavVod
import kotlinx.coroutines.flow.Flow

/** The movie favourites and movie watch history kept in the database. */
class VodRepository(
    private val favoriteDao: FavoriteDao,
    private val historyDao: IpTvDao
) {
    /**
     * Only movie ids, not rows. Favourite checks compare against these.
     */
    fun favIdsChanges(): Flow<List<Long>> = favoriteDao.favVodIds()

    /**
     * vod_fav is unique on vod_id, so a second add of the same movie meets that index. The DAO's
     * conflict rule decides what happens.
     */
    suspend fun addFavVod(favVod: FavVod) = favoriteDao.addFavVod(favVod)

    /**
     * Removes by movie id, not by uid.
     */
    suspend fun removeFavVod(vodId: Long) = favoriteDao.removeFavVod(vodId)

    /** The ids of the movies with a stored position, the last stored first. */
    fun watchedIds(): Flow<List<Long>> = historyDao.vodWatchHistoryIds()

    /** Where the movie stopped, null when it never played. */
    fun vodHistory(vodId: Long): Flow<VodWatchHistory?> = historyDao.vodHistory(vodId)

    /** Despite the name, clears the movie favourites (the settings screen's "reset vod fav"). */
    suspend fun reloadVods() = favoriteDao.clearFavVods()

    /** Despite the name, clears the movie watch history (the settings screen's "reset vod history"). */
    suspend fun loadFavs() = historyDao.clearVodHistory()
}
