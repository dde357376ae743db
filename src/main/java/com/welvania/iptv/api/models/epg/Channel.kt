package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * The icon stays null when absent, unlike the string fields defaulting empty.
 */
@Serializable
data class Channel(
        var displayName: String? = "",
        var icon: Icon? = null,
        var id: String? = ""
)
