package com.welvania.iptv.api.models.contentlist

import com.welvania.iptv.api.models.epg.Tv
import kotlinx.serialization.Serializable

/**
 * Only the constructor fields are serialized; epgObj, isFav and sort are mutable and can be set
 * after decoding.
 */
@Serializable
data class LiveItem(
    val uid: Long? = null,
    val contentId: String? = "",
    val countryId: String? = "",
    var epg: Epg? = Epg(),
    val genreId: String? = "",
    val imageUrl: String? = "",
    val languageId: String? = "",
    val streams: Streams? = Streams(),
    val title: String? = "",
    var epgObj: Tv? = null,
    var isFav: Boolean? = null,
    var sort: String? = null,
)
