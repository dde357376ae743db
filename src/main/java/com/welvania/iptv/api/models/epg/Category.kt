package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * Fields default to empty strings, so an omitted key decodes without error.
 */
@Serializable
data class Category(
        var lang: String? = "",
        var text: String? = ""
)
