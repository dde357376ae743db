package com.welvania.iptv.api.models.epg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The channel field defaults to a Channel of empty strings, not null.
 */
@Serializable(with = Tv.Companion::class)
data class Tv(
        @JvmField
        var channel: Channel? = Channel(),
        @JvmField
        var programme: List<Programme> = arrayListOf()
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        channel: Channel?,
        programme: List<Programme>?,
    ) : this(
        if (seenMask and 1 != 0) channel else Channel(),
        if (seenMask and 2 != 0) programme!! else arrayListOf(),
    )

    companion object : KSerializer<Tv> by (app.epg.serializers.TvSerializer.INSTANCE as KSerializer<Tv>)
}
