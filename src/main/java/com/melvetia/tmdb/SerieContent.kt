/*
 * Holds one series' detail record as a serializable data class with 31 nullable properties,
 * several of them lists of the sibling types Season, SpokenLanguage, Network, Genre and CreatedBy.
 * A second constructor takes seenMask plus the same 31 values in primary order. It keeps each
 * value whose bit is set and otherwise uses the primary default. For example, seenMask 2112 (64 +
 * 2048) keeps only id and name, sets both episode properties to null and gives each list property
 * a new empty ArrayList. The bits reach 1073741824 (1 shl 30), so one more property would need the
 * Int sign bit, and a 33rd would not fit. Defaults appear in both constructors and must change
 * together.
 */
package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Fields missing from the JSON take these defaults, but an explicit null stays null. The keys
 * are snake_case, as SerieContentSerializer names them.
 * nextEpisodeToAir takes the same episode object as lastEpisodeToAir. productionCompanies
 * reuses Network for its entries.
 */
@Serializable(with = SerieContent.Companion::class)
data class SerieContent(
    @JvmField
    val backdropPath: String? = "",
    @JvmField
    val createdBy: List<CreatedBy>? = ArrayList(),
    @JvmField
    val episodeRunTime: List<Long>? = ArrayList(),
    @JvmField
    val firstAirDate: String? = "",
    @JvmField
    val genres: List<Genre>? = ArrayList(),
    @JvmField
    val homepage: String? = "",
    @JvmField
    val id: Long? = 0,
    @JvmField
    val inProduction: Boolean? = false,
    @JvmField
    val languages: List<String>? = ArrayList(),
    @JvmField
    val lastAirDate: String? = "",
    @JvmField
    val lastEpisodeToAir: LastEpisodeToAir? = null,
    @JvmField
    val name: String? = "",
    @JvmField
    val nextEpisodeToAir: LastEpisodeToAir? = null,
    @JvmField
    val networks: List<Network>? = ArrayList(),
    @JvmField
    val numberOfEpisodes: Long? = 0,
    @JvmField
    val numberOfSeasons: Long? = 0,
    @JvmField
    val originCountry: List<String?>? = ArrayList(),
    @JvmField
    val originalLanguage: String? = "",
    @JvmField
    val originalName: String? = "",
    @JvmField
    val overview: String? = "",
    @JvmField
    val popularity: Double? = 0.0,
    @JvmField
    val posterPath: String? = "",
    @JvmField
    val productionCompanies: List<Network>? = ArrayList(),
    @JvmField
    val productionCountries: List<ProductionCountry>? = ArrayList(),
    @JvmField
    val seasons: List<Season>? = ArrayList(),
    @JvmField
    val spokenLanguages: List<SpokenLanguage>? = ArrayList(),
    @JvmField
    val status: String? = "",
    @JvmField
    val tagline: String? = "",
    @JvmField
    val type: String? = "",
    @JvmField
    val voteAverage: Double? = 0.0,
    @JvmField
    val voteCount: Long? = 0
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        backdropPath: String?,
        createdBy: List<CreatedBy>?,
        episodeRunTime: List<Long>?,
        firstAirDate: String?,
        genres: List<Genre>?,
        homepage: String?,
        id: Long?,
        inProduction: Boolean?,
        languages: List<String>?,
        lastAirDate: String?,
        lastEpisodeToAir: LastEpisodeToAir?,
        name: String?,
        nextEpisodeToAir: LastEpisodeToAir?,
        networks: List<Network>?,
        numberOfEpisodes: Long?,
        numberOfSeasons: Long?,
        originCountry: List<String?>?,
        originalLanguage: String?,
        originalName: String?,
        overview: String?,
        popularity: Double?,
        posterPath: String?,
        productionCompanies: List<Network>?,
        productionCountries: List<ProductionCountry>?,
        seasons: List<Season>?,
        spokenLanguages: List<SpokenLanguage>?,
        status: String?,
        tagline: String?,
        type: String?,
        voteAverage: Double?,
        voteCount: Long?,
    ) : this(
        if (seenMask and 1 != 0) backdropPath else "",
        if (seenMask and 2 != 0) createdBy else ArrayList(),
        if (seenMask and 4 != 0) episodeRunTime else ArrayList(),
        if (seenMask and 8 != 0) firstAirDate else "",
        if (seenMask and 16 != 0) genres else ArrayList(),
        if (seenMask and 32 != 0) homepage else "",
        if (seenMask and 64 != 0) id else 0,
        if (seenMask and 128 != 0) inProduction else false,
        if (seenMask and 256 != 0) languages else ArrayList(),
        if (seenMask and 512 != 0) lastAirDate else "",
        if (seenMask and 1024 != 0) lastEpisodeToAir else null,
        if (seenMask and 2048 != 0) name else "",
        if (seenMask and 4096 != 0) nextEpisodeToAir else null,
        if (seenMask and 8192 != 0) networks else ArrayList(),
        if (seenMask and 16384 != 0) numberOfEpisodes else 0,
        if (seenMask and 32768 != 0) numberOfSeasons else 0,
        if (seenMask and 65536 != 0) originCountry else ArrayList(),
        if (seenMask and 131072 != 0) originalLanguage else "",
        if (seenMask and 262144 != 0) originalName else "",
        if (seenMask and 524288 != 0) overview else "",
        if (seenMask and 1048576 != 0) popularity else 0.0,
        if (seenMask and 2097152 != 0) posterPath else "",
        if (seenMask and 4194304 != 0) productionCompanies else ArrayList(),
        if (seenMask and 8388608 != 0) productionCountries else ArrayList(),
        if (seenMask and 16777216 != 0) seasons else ArrayList(),
        if (seenMask and 33554432 != 0) spokenLanguages else ArrayList(),
        if (seenMask and 67108864 != 0) status else "",
        if (seenMask and 134217728 != 0) tagline else "",
        if (seenMask and 268435456 != 0) type else "",
        if (seenMask and 536870912 != 0) voteAverage else 0.0,
        if (seenMask and 1073741824 != 0) voteCount else 0,
    )

    // This companion is the serializer that @Serializable(with = SerieContent.Companion::class)
    // names, and it forwards every KSerializer member to SerieContentSerializer.INSTANCE. Because
    // the type argument is erased, the cast to KSerializer<SerieContent> checks only for
    // KSerializer at runtime. As a data class, SerieContent compares all 31 properties in equals.
    // So a record with no name in its input equals one whose name was read as an empty string, and
    // lists compare by content.
    companion object : KSerializer<SerieContent> by (app.tmdb.serializers.SerieContentSerializer.INSTANCE as KSerializer<SerieContent>)
}
