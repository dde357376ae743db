package com.welvania.iptv.api.models.epg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The icon stays null when absent, unlike the string fields defaulting empty.
 */
@Serializable(with = Channel.Companion::class)
data class Channel(
        @JvmField
        var displayName: String? = "",
        @JvmField
        var icon: Icon? = null,
        @JvmField
        var id: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        displayName: String?,
        icon: Icon?,
        id: String?,
    ) : this(
        if (seenMask and 1 != 0) displayName else "",
        if (seenMask and 2 != 0) icon else null,
        if (seenMask and 4 != 0) id else "",
    )

    /** A default instance as the serializers build it: bit i of defaults set means field i takes its default. */
    constructor(
        displayName: String?,
        icon: Icon?,
        id: String?,
        defaults: Int,
    ) : this(
        if (defaults and 1 != 0) "" else displayName,
        if (defaults and 2 != 0) null else icon,
        if (defaults and 4 != 0) "" else id,
    )

    companion object : KSerializer<Channel> by (app.epg.serializers.ChannelSerializer.INSTANCE as KSerializer<Channel>)
}
