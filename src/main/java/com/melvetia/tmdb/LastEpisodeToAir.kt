/*
 * Holds one aired episode as decoded from JSON by the delegated serializer. The serializer calls
 * the secondary constructor with a bitmask, and each clear bit swaps that argument for the primary
 * default. An unread key therefore becomes "" or 0, while a set bit passes even a null argument
 * through unchanged. For example, mask 5 (bits 1 and 4) keeps airDate and episodeId and defaults
 * the other eight.
 */
package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The latest aired episode of a series; episodeId and episodeName are read from the keys id and
 * name.
 */
@Serializable(with = LastEpisodeToAir.Companion::class)
data class LastEpisodeToAir(
    @JvmField
    val airDate: String? = "",
    @JvmField
    val episodeNumber: Long? = 0,
    @JvmField
    val episodeId: Long? = 0,
    @JvmField
    val episodeName: String? = "",
    @JvmField
    val overview: String? = "",
    @JvmField
    val productionCode: String? = "",
    @JvmField
    val seasonNumber: Long? = 0,
    @JvmField
    val stillPath: String? = "",
    @JvmField
    val voteAverage: Double? = 0.0,
    @JvmField
    val voteCount: Long? = 0
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        airDate: String?,
        episodeNumber: Long?,
        episodeId: Long?,
        episodeName: String?,
        overview: String?,
        productionCode: String?,
        seasonNumber: Long?,
        stillPath: String?,
        voteAverage: Double?,
        voteCount: Long?,
    ) : this(
        if (seenMask and 1 != 0) airDate else "",
        if (seenMask and 2 != 0) episodeNumber else 0,
        if (seenMask and 4 != 0) episodeId else 0,
        if (seenMask and 8 != 0) episodeName else "",
        if (seenMask and 16 != 0) overview else "",
        if (seenMask and 32 != 0) productionCode else "",
        if (seenMask and 64 != 0) seasonNumber else 0,
        if (seenMask and 128 != 0) stillPath else "",
        if (seenMask and 256 != 0) voteAverage else 0.0,
        if (seenMask and 512 != 0) voteCount else 0,
    )

    /**
     * The companion is the class's serializer: every KSerializer call goes to the
     * LastEpisodeToAirSerializer instance, cast unchecked to this type.
     */
    companion object : KSerializer<LastEpisodeToAir> by (app.tmdb.serializers.LastEpisodeToAirSerializer.INSTANCE as KSerializer<LastEpisodeToAir>)
}
