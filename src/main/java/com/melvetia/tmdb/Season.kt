/*
 * Holds one season's listing as seven nullable properties that default to empty strings or zero,
 * exposed to Java as plain fields through @JvmField.
 */
package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Mask bits follow the primary parameter order, from 1 for airDate to 64 for seasonNumber. With
 * seenMask 5, only airDate and id come from the arguments and the rest take their defaults. A set
 * bit keeps the argument even when it is null.
 */
@Serializable(with = Season.Companion::class)
data class Season(
    @JvmField
    val airDate: String? = "",
    @JvmField
    val episodeCount: Long? = 0,
    @JvmField
    val id: Long? = 0,
    @JvmField
    val name: String? = "",
    @JvmField
    val overview: String? = "",
    @JvmField
    val posterPath: String? = "",
    @JvmField
    val seasonNumber: Long? = 0
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        airDate: String?,
        episodeCount: Long?,
        id: Long?,
        name: String?,
        overview: String?,
        posterPath: String?,
        seasonNumber: Long?,
    ) : this(
        if (seenMask and 1 != 0) airDate else "",
        if (seenMask and 2 != 0) episodeCount else 0,
        if (seenMask and 4 != 0) id else 0,
        if (seenMask and 8 != 0) name else "",
        if (seenMask and 16 != 0) overview else "",
        if (seenMask and 32 != 0) posterPath else "",
        if (seenMask and 64 != 0) seasonNumber else 0,
    )

    companion object : KSerializer<Season> by (app.tmdb.serializers.SeasonSerializer.INSTANCE as KSerializer<Season>)
}
