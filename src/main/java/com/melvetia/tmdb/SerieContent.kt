package com.melvetia.tmdb

import kotlinx.serialization.Serializable

/**
 * Fields missing from the JSON take these defaults, but an explicit null stays null. Property
 * names are camelCase, so snake_case keys only map if the Json instance applies a naming strategy.
 * nextEpisodeToAir is a String, so an object value would fail to decode. productionCompanies
 * reuses Network for its entries.
 */
@Serializable
data class SerieContent(
    val backdropPath: String? = "",
    val createdBy: List<CreatedBy>? = ArrayList(),
    val episodeRunTime: List<Long>? = ArrayList(),
    val firstAirDate: String? = "",
    val genres: List<Genre>? = ArrayList(),
    val homepage: String? = "",
    val id: Long? = 0,
    val inProduction: Boolean? = false,
    val languages: List<String>? = ArrayList(),
    val lastAirDate: String? = "",
    val lastEpisodeToAir: LastEpisodeToAir? = null,
    val name: String? = "",
    val nextEpisodeToAir: String? = "",
    val networks: List<Network>? = ArrayList(),
    val numberOfEpisodes: Long? = 0,
    val numberOfSeasons: Long? = 0,
    val originCountry: List<String?>? = ArrayList(),
    val originalLanguage: String? = "",
    val originalName: String? = "",
    val overview: String? = "",
    val popularity: Double? = 0.0,
    val posterPath: String? = "",
    val productionCompanies: List<Network>? = ArrayList(),
    val productionCountries: List<ProductionCountry>? = ArrayList(),
    val seasons: List<Season>? = ArrayList(),
    val spokenLanguages: List<SpokenLanguage>? = ArrayList(),
    val status: String? = "",
    val tagline: String? = "",
    val type: String? = "",
    val voteAverage: Double? = 0.0,
    val voteCount: Long? = 0
)
