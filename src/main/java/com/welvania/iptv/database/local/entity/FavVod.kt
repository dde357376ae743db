package com.welvania.iptv.database.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A favourite movie: one row of `vod_fav` per movie id. */
@Entity(tableName = "vod_fav", indices = [Index(value = ["vod_id"], unique = true)])
data class FavVod(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    @ColumnInfo(name = "vod_id")
    val vodId: Long,
)
