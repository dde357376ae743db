/*
 * Room database holding five entity tables at schema version 7. Room generates the three DAO
 * accessors, and LiveItemConverters stores the field types that Room cannot persist directly.
 */
package com.welvania.iptv.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.di.data.room.local.dao.FavoriteDao
import app.di.data.room.local.dao.IpTvDao
import app.di.data.room.local.dao.SettingsDao
import app.iptv.core.data.local.entity.PlaybackPosition
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.database.entity.vod.VodWatchHistory
import com.welvania.iptv.database.local.entity.FavVod
import com.welvania.iptv.database.room.entity.FavoriteSeries

/**
 * Any change to these entities' columns requires raising the version number.
 */
@Database(
    entities = [FavVod::class, VodWatchHistory::class, FavoriteSeries::class, PlaybackPosition::class, LiveItem::class],
    version = 7
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(LiveItemConverters::class)
abstract class IpTvDatabase : RoomDatabase() {


    abstract fun getHistoryDao(): IpTvDao
    abstract fun getFavoriteDao(): FavoriteDao
    abstract fun getSettingsDao(): SettingsDao
}
