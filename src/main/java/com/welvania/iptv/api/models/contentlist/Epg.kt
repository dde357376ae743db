package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields default to an empty string, and an explicit null is also accepted.
 */
@Serializable(with = Epg.Companion::class)
data class Epg(
    @JvmField
    val daily: String? = "",
    @JvmField
    val weekly: String? = "",
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        daily: String?,
        weekly: String?,
    ) : this(
        if (seenMask and 1 != 0) daily else "",
        if (seenMask and 2 != 0) weekly else "",
    )

    /** A default instance as the serializers build it: bit i of defaults set means field i takes its default. */
    constructor(
        daily: String?,
        weekly: String?,
        defaults: Int,
    ) : this(
        if (defaults and 1 != 0) "" else daily,
        if (defaults and 2 != 0) "" else weekly,
    )

    companion object : KSerializer<Epg> by (app.contentlist.serializers.EpgSerializer.INSTANCE as KSerializer<Epg>)
}
