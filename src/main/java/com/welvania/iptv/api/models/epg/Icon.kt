package com.welvania.iptv.api.models.epg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The src field defaults to empty, so a missing key is not an error.
 */
@Serializable(with = Icon.Companion::class)
data class Icon(
        @JvmField
        var src: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        src: String?,
    ) : this(
        if (seenMask and 1 != 0) src else "",
    )

    companion object : KSerializer<Icon> by (app.epg.serializers.IconSerializer.INSTANCE as KSerializer<Icon>)
}
