package com.welvania.iptv.api.models.epg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A missing actor key yields an empty list, though explicit null remains allowed.
 */
@Serializable(with = Credits.Companion::class)
data class Credits(
        @JvmField
        var director: String? = "",
        @JvmField
        var actor: List<String>? = arrayListOf()
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        director: String?,
        actor: List<String>?,
    ) : this(
        if (seenMask and 1 != 0) director else "",
        if (seenMask and 2 != 0) actor else arrayListOf(),
    )

    companion object : KSerializer<Credits> by (app.epg.serializers.CreditsSerializer.INSTANCE as KSerializer<Credits>)
}
