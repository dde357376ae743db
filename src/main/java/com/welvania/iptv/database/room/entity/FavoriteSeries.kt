package com.welvania.iptv.database.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A favourite series: one row of `series_fav` per series id. */
@Entity(tableName = "series_fav", indices = [Index(value = ["series_id"], unique = true)])
data class FavoriteSeries(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    @ColumnInfo(name = "series_id")
    val seriesId: Long,
)
