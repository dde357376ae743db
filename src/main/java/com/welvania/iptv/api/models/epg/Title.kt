package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * Programme holds a list of these, presumably one per lang value.
 */
@Serializable
data class Title(
        var lang: String? = "",
        var text: String? = ""
)
