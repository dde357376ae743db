package app.iptv.core.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Where playback of a series episode stopped: one row of `series_watch_history` per series, season
 * and episode (the code uses season and episode as list positions), times in ms.
 */
@Entity(
    tableName = "series_watch_history",
    indices = [Index(value = ["series_id", "seasonId", "episodeId"], unique = true)]
)
/**
 * A null id lets Room generate uid on insert. The unique index allows one row per series, season
 * and episode, so a second insert for the same three conflicts.
 */
data class PlaybackPosition(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    @JvmField
    val id: Long?,
    @ColumnInfo(name = "series_id")
    @JvmField
    val seriesId: Long,
    @ColumnInfo(name = "seasonId")
    @JvmField
    val season: Int,
    @ColumnInfo(name = "episodeId")
    @JvmField
    val episode: Int,
    @JvmField
    val position: Long,
    @JvmField
    val totalTime: Long,
)
