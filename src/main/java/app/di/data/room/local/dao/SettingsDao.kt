package app.di.data.room.local.dao

import androidx.room.Dao

/**
 * IpTvDatabase.getSettingsDao. No code reads or writes through it, so it declares nothing; the
 * tables are reached through [IpTvDao] and [FavoriteDao].
 */
@Dao
interface SettingsDao
