package com.welvania.iptv.api.models.rauth

import kotlinx.serialization.Serializable

/**
 * With no defaults, kotlinx requires all three keys to be present, though each value may be null.
 */
@Serializable
data class RAuth(
    val plain: String?,
    val time: String?,
    val unix: Int?
)
