/*
 * Describes one channel both as a Room row in table live_item and as a JSON object read through
 * LiveItemSerializer. The unique index on content_id allows at most one row per content id, and
 * uid is filled in by Room when it is null. Fields without @ColumnInfo keep their property names
 * as column names.
 */
package com.welvania.iptv.api.models.contentlist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.welvania.iptv.api.models.epg.Tv
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The serializer's secondary constructor keeps a value only when its bit in seenMask is set. With
 * seenMask 258 (bits 1 and 8), only contentId and title are kept; every other field gets its
 * default, such as Epg() for epg and null for uid.
 */
@Serializable(with = LiveItem.Companion::class)
@Entity(tableName = "live_item", indices = [Index(value = ["content_id"], unique = true)])
data class LiveItem(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val uid: Long? = null,
    @ColumnInfo(name = "content_id")
    @JvmField
    val contentId: String? = "",
    @ColumnInfo(name = "country_id")
    @JvmField
    val countryId: String? = "",
    @JvmField
    var epg: Epg? = Epg(),
    @ColumnInfo(name = "genre_id")
    @JvmField
    val genreId: String? = "",
    @ColumnInfo(name = "image_url")
    @JvmField
    val imageUrl: String? = "",
    @ColumnInfo(name = "language_id")
    @JvmField
    val languageId: String? = "",
    @JvmField
    val streams: Streams? = Streams(),
    @JvmField
    val title: String? = "",
    @ColumnInfo(name = "tv")
    @JvmField
    var epgObj: Tv? = null,
    @ColumnInfo(name = "is_fav")
    @JvmField
    var isFav: Boolean? = null,
    @JvmField
    var sort: String? = null,
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        uid: Long?,
        contentId: String?,
        countryId: String?,
        epg: Epg?,
        genreId: String?,
        imageUrl: String?,
        languageId: String?,
        streams: Streams?,
        title: String?,
        epgObj: Tv?,
        isFav: Boolean?,
        sort: String?,
    ) : this(
        if (seenMask and 1 != 0) uid else null,
        if (seenMask and 2 != 0) contentId else "",
        if (seenMask and 4 != 0) countryId else "",
        if (seenMask and 8 != 0) epg else Epg(),
        if (seenMask and 16 != 0) genreId else "",
        if (seenMask and 32 != 0) imageUrl else "",
        if (seenMask and 64 != 0) languageId else "",
        if (seenMask and 128 != 0) streams else Streams(),
        if (seenMask and 256 != 0) title else "",
        if (seenMask and 512 != 0) epgObj else null,
        if (seenMask and 1024 != 0) isFav else null,
        if (seenMask and 2048 != 0) sort else null,
    )

    companion object : KSerializer<LiveItem> by (app.contentlist.serializers.LiveItemSerializer.INSTANCE as KSerializer<LiveItem>)
}
