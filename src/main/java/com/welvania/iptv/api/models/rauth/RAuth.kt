package com.welvania.iptv.api.models.rauth

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * With no defaults, kotlinx requires all three keys to be present, though each value may be null.
 */
@Serializable(with = RAuth.Companion::class)
data class RAuth(
    @JvmField
    val plain: String?,
    @JvmField
    val time: String?,
    @JvmField
    val unix: Int?
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenMask: Int,
        plain: String?,
        time: String?,
        unix: Int?,
    ) : this(
        plain,
        time,
        unix,
    ) {
        // Every element is required, as in the plugin's own constructor: a missing key fails.
        if (seenMask and 7 != 7) throwMissingFieldException(seenMask, 7, app.api.serializer.rauth.RAuthSerializer.descriptor)
    }

    companion object : KSerializer<RAuth> by (app.api.serializer.rauth.RAuthSerializer.INSTANCE as KSerializer<RAuth>)
}
