package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * id defaults to 0 when the key is absent, so a missing id and an actual zero cannot be told apart
 * after decoding.
 */
@Serializable(with = MovieResult.Companion::class)
data class MovieResult(

  @JvmField
  val id: Long? = 0

) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        id: Long?,
    ) : this(
        if (seenMask and 1 != 0) id else 0,
    )

    companion object : KSerializer<MovieResult> by (app.tmdb.serializers.MovieResultSerializer.INSTANCE as KSerializer<MovieResult>)
}
