package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The credits appended to a movie response: its cast and crew.
 */
@Serializable(with = Credits.Companion::class)
data class Credits(
    @JvmField
    val cast: List<Actors>? = ArrayList(),
    @JvmField
    val crew: List<Crew>? = ArrayList()
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        cast: List<Actors>?,
        crew: List<Crew>?,
    ) : this(
        if (seenMask and 1 != 0) cast else ArrayList(),
        if (seenMask and 2 != 0) crew else ArrayList(),
    )

    /**
     * An absent cast or crew becomes a new ArrayList for each instance, never a shared one. A list
     * read as JSON null stays null.
     */
    companion object : KSerializer<Credits> by (app.tmdb.serializers.CreditsSerializer.INSTANCE as KSerializer<Credits>)
}
