package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * The answer to a find by IMDb id: the TMDB movies found. movieResults is required.
 */
@Serializable(with = IMDBId.Companion::class)
data class IMDBId(
    @JvmField
    val movieResults: List<MovieResult>
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        movieResults: List<MovieResult>?,
    ) : this(
        movieResults ?: throw MissingFieldException("movie_results", "com.melvetia.tmdb.IMDBId"),
    )

    /**
     * seenMask is ignored here. A missing or null movie_results throws MissingFieldException, so
     * the whole response fails to decode.
     */
    companion object : KSerializer<IMDBId> by (app.tmdb.serializers.IMDBIdSerializer.INSTANCE as KSerializer<IMDBId>)
}
