package com.melvetia.tmdb

import kotlinx.serialization.Serializable

/**
 * genres is the only property without a default, so kotlinx.serialization fails to decode a
 * MovieContent whose input lacks a genres key. Every other property falls back to its default when
 * absent, and being nullable also accepts an explicit null.
 */
@Serializable
data class MovieContent(

  val adult: Boolean? = false,

  val backdropPath: String? = "",

  val belongsToCollection: BelongsToCollection? = null,

  val genres: List<Genre>,

  val homepage: String? = "",

  val id: Long? = 0,

  val imdbID: String? = "",

  val originalLanguage: String? = "",

  val originalTitle: String? = "",

  val overview: String? = "",

  val popularity: Double? = 0.0,

  val posterPath: String? = "",

  val productionCompanies: List<ProductionCompany>? = ArrayList(),

  val productionCountries: List<ProductionCountry>? = ArrayList(),

  val releaseDate: String? = "",

  val revenue: Long? = 0,

  val runtime: Long? = 0,

  val spokenLanguages: List<SpokenLanguage>? = ArrayList(),

  val tagline: String? = "",

  val title: String? = "",

  val video: Boolean? = false,

  val voteAverage: Double? = 0.0,

  val voteCount: Long? = 0,

  val credits: Credits? = null

)
