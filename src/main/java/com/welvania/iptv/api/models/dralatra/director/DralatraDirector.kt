package com.welvania.iptv.api.models.dralatra.director

import kotlinx.serialization.Serializable

/**
 * Defaulting to "" lets a director object without a name key decode, but an explicit null still
 * yields null.
 */
@Serializable
data class DralatraDirector(
    val name: String? = ""
)
