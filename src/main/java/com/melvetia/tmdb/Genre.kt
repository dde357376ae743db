package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A TMDB genre; genreId is read from the key id.
 */
@Serializable(with = Genre.Companion::class)
data class Genre(
    @JvmField
    val genreId: Long? = 0,
    @JvmField
    val name: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        genreId: Long?,
        name: String?,
    ) : this(
        if (seenMask and 1 != 0) genreId else 0,
        if (seenMask and 2 != 0) name else "",
    )

    /**
     * For example, seenMask 2 keeps only name, so genreId is 0. A missing id cannot be told from a
     * real 0.
     */
    companion object : KSerializer<Genre> by (app.tmdb.serializers.GenreSerializer.INSTANCE as KSerializer<Genre>)
}
