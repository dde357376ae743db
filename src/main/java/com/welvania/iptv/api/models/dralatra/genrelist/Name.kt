package com.welvania.iptv.api.models.dralatra.genrelist

import kotlinx.serialization.Serializable

/**
 * One language's name for a genre. Both keys are required, though either may be null.
 */
@Serializable
data class Name(
    val language: String?,
    val name: String?
)
