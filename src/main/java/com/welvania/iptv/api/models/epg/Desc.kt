package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * Same shape as Title and Category, kept as a separate type.
 */
@Serializable
data class Desc(
        var lang: String? = "",
        var text: String? = ""
)
