package com.welvania.iptv.api.models.dralatra.director

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Defaulting to "" lets a director object without a name key decode, but an explicit null still
 * yields null.
 */
@Serializable(with = DralatraDirector.Companion::class)
data class DralatraDirector(
    @JvmField
    val name: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        name: String?,
    ) : this(
        if (seenMask and 1 != 0) name else "",
    )

    companion object : KSerializer<DralatraDirector> by (app.dralatra.director.serializer.DralatraDirectorSerializer.INSTANCE as KSerializer<DralatraDirector>)
}
