package com.welvania.iptv.api.models.dralatra.genrelist

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One language's name for a genre. Both keys are required, though either may be null.
 */
@Serializable(with = Name.Companion::class)
data class Name(
    @JvmField
    val language: String?,
    @JvmField
    val name: String?
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenMask: Int,
        language: String?,
        name: String?,
    ) : this(
        language,
        name,
    ) {
        // the elements are required: a key missing from the input is rejected
        if (seenMask and 3 != 3) throwMissingFieldException(seenMask, 3, app.dralatra.genrelist.serializer.NameSerializer.descriptor)
    }

    companion object : KSerializer<Name> by (app.dralatra.genrelist.serializer.NameSerializer.INSTANCE as KSerializer<Name>)
}
