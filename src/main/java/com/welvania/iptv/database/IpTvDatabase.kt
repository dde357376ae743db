package com.welvania.iptv.database

import androidx.room.RoomDatabase
import app.iptv.core.data.local.dao.FavoriteDao
import app.iptv.core.data.local.dao.IpTvDao
import app.iptv.core.data.local.dao.SettingsDao

abstract class IpTvDatabase : RoomDatabase() {


    /**
     * Room generates the implementations of these DAO accessors.
     */
    abstract fun getHistoryDao(): IpTvDao
    abstract fun getFavoriteDao(): FavoriteDao
    abstract fun getSettingsDao(): SettingsDao
}
