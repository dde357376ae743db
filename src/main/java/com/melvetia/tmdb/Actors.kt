package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A cast member of Credits; personId is the TMDB person id, read from the key id.
 */
@Serializable(with = Actors.Companion::class)
data class Actors(
    @JvmField
    val personId: Long? = 0,
    @JvmField
    val name: String? = "",
    @JvmField
    val profilePath: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        personId: Long?,
        name: String?,
        profilePath: String?,
    ) : this(
        if (seenMask and 1 != 0) personId else 0,
        if (seenMask and 2 != 0) name else "",
        if (seenMask and 4 != 0) profilePath else "",
    )

    /**
     * Decoding goes to ActorsSerializer. For example, seenMask 5 (binary 101) keeps personId and
     * profilePath and sets name to "". A key read as JSON null stays null.
     */
    companion object : KSerializer<Actors> by (app.tmdb.serializers.ActorsSerializer.INSTANCE as KSerializer<Actors>)
}
