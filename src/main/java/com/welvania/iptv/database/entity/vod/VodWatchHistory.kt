package com.welvania.iptv.database.entity.vod

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** Where playback of a movie stopped: one row of `vod_watch_history` per movie id, times in ms. */
@Entity(tableName = "vod_watch_history", indices = [Index(value = ["vod_id"], unique = true)])
data class VodWatchHistory(
    @PrimaryKey(autoGenerate = true)
    val uid: Long? = null,
    @ColumnInfo(name = "vod_id")
    val vodId: Long,
    val position: Long,
    val totalTime: Long,
)
