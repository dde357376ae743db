package com.welvania.iptv.api.models.contentlist

import com.welvania.iptv.api.models.epg.Tv
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Only the constructor fields are serialized; epgObj, isFav and sort are mutable and can be set
 * after decoding.
 */
@Serializable(with = LiveItem.Companion::class)
data class LiveItem(
    @JvmField
    val uid: Long? = null,
    @JvmField
    val contentId: String? = "",
    @JvmField
    val countryId: String? = "",
    @JvmField
    var epg: Epg? = Epg(),
    @JvmField
    val genreId: String? = "",
    @JvmField
    val imageUrl: String? = "",
    @JvmField
    val languageId: String? = "",
    @JvmField
    val streams: Streams? = Streams(),
    @JvmField
    val title: String? = "",
    @JvmField
    var epgObj: Tv? = null,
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
