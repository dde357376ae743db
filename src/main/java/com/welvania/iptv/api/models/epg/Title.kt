package com.welvania.iptv.api.models.epg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Programme holds a list of these, presumably one per lang value.
 */
@Serializable(with = Title.Companion::class)
data class Title(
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

    companion object : KSerializer<Title> by (app.epg.serializers.TitleSerializer.INSTANCE as KSerializer<Title>)
}
