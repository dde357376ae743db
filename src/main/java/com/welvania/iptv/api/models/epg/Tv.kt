package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * The channel field defaults to a Channel of empty strings, not null.
 */
@Serializable
data class Tv(
        var channel: Channel? = Channel(),
        var programme: List<Programme> = arrayListOf()
)
