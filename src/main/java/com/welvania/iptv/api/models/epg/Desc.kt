package com.welvania.iptv.api.models.epg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Same shape as Title and Category, kept as a separate type.
 */
@Serializable(with = Desc.Companion::class)
data class Desc(
        @JvmField
        var lang: String? = "",
        @JvmField
        var text: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        lang: String?,
        text: String?,
    ) : this(
        if (seenMask and 1 != 0) lang else "",
        if (seenMask and 2 != 0) text else "",
    )

    companion object : KSerializer<Desc> by (app.epg.serializers.DescSerializer.INSTANCE as KSerializer<Desc>)
}
