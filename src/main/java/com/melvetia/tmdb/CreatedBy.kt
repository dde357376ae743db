package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A creator of a series; personId is read from the key id.
 */
@Serializable(with = CreatedBy.Companion::class)
data class CreatedBy(
    @JvmField
    val personId: Long? = 0,
    @JvmField
    val creditId: String? = "",
    @JvmField
    val name: String? = "",
    @JvmField
    val gender: Long? = 0
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        personId: Long?,
        creditId: String?,
        name: String?,
        gender: Long?,
    ) : this(
        if (seenMask and 1 != 0) personId else 0,
        if (seenMask and 2 != 0) creditId else "",
        if (seenMask and 4 != 0) name else "",
        if (seenMask and 8 != 0) gender else 0,
    )

    /**
     * For example, seenMask 6 (binary 0110) keeps creditId and name, while personId and gender
     * become 0, not null. A key read as JSON null keeps null.
     */
    companion object : KSerializer<CreatedBy> by (app.tmdb.serializers.CreatorSerializer.INSTANCE as KSerializer<CreatedBy>)
}
