package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.Serializable

/**
 * Both fields default to an empty string, and an explicit null is also accepted.
 */
@Serializable
data class Epg(
    val daily: String? = "",
    val weekly: String? = "",
)
