package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * A missing actor key yields an empty list, though explicit null remains allowed.
 */
@Serializable
data class Credits(
        var director: String? = "",
        var actor: List<String>? = arrayListOf()
)
