/*
 * Models a movie record as an immutable data class in which every property except genres is
 * nullable and has a default, and each property is exposed to Java as a plain field. The
 * constructor that takes a mask fills in defaults only for elements that were not read. So a
 * missing element gets its default, while an element read as null stays null. genres has no
 * default, and a null there stops construction with MissingFieldException. All encoding and
 * decoding goes through the companion, which forwards every KSerializer call to one serializer
 * instance.
 */
package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * The mask constructor maps bit i to the i-th property in declaration order, from adult at bit 0
 * (value 1) to credits at bit 23 (value 8388608), so all 24 bits fit in an Int. For example,
 * seenMask 33 (1 + 32) keeps adult and id as passed and gives every other property its default.
 * genres never tests its bit (value 8) and only checks for null. The fallbacks repeat the primary
 * constructor's defaults, so a changed default has to be changed in both places.
 */
@Serializable(with = MovieContent.Companion::class)
data class MovieContent(

  @JvmField
  val adult: Boolean? = false,

  @JvmField
  val backdropPath: String? = "",

  @JvmField
  val belongsToCollection: BelongsToCollection? = null,

  @JvmField
  val genres: List<Genre>,

  @JvmField
  val homepage: String? = "",

  @JvmField
  val id: Long? = 0,

  @JvmField
  val imdbID: String? = "",

  @JvmField
  val originalLanguage: String? = "",

  @JvmField
  val originalTitle: String? = "",

  @JvmField
  val overview: String? = "",

  @JvmField
  val popularity: Double? = 0.0,

  @JvmField
  val posterPath: String? = "",

  @JvmField
  val productionCompanies: List<ProductionCompany>? = ArrayList(),

  @JvmField
  val productionCountries: List<ProductionCountry>? = ArrayList(),

  @JvmField
  val releaseDate: String? = "",

  @JvmField
  val revenue: Long? = 0,

  @JvmField
  val runtime: Long? = 0,

  @JvmField
  val spokenLanguages: List<SpokenLanguage>? = ArrayList(),

  @JvmField
  val tagline: String? = "",

  @JvmField
  val title: String? = "",

  @JvmField
  val video: Boolean? = false,

  @JvmField
  val voteAverage: Double? = 0.0,

  @JvmField
  val voteCount: Long? = 0,

  @JvmField
  val credits: Credits? = null

) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        adult: Boolean?,
        backdropPath: String?,
        belongsToCollection: BelongsToCollection?,
        genres: List<Genre>?,
        homepage: String?,
        id: Long?,
        imdbID: String?,
        originalLanguage: String?,
        originalTitle: String?,
        overview: String?,
        popularity: Double?,
        posterPath: String?,
        productionCompanies: List<ProductionCompany>?,
        productionCountries: List<ProductionCountry>?,
        releaseDate: String?,
        revenue: Long?,
        runtime: Long?,
        spokenLanguages: List<SpokenLanguage>?,
        tagline: String?,
        title: String?,
        video: Boolean?,
        voteAverage: Double?,
        voteCount: Long?,
        credits: Credits?,
    ) : this(
        if (seenMask and 1 != 0) adult else false,
        if (seenMask and 2 != 0) backdropPath else "",
        if (seenMask and 4 != 0) belongsToCollection else null,
        genres ?: throw MissingFieldException("genres", "com.melvetia.tmdb.MovieContent"),
        if (seenMask and 16 != 0) homepage else "",
        if (seenMask and 32 != 0) id else 0,
        if (seenMask and 64 != 0) imdbID else "",
        if (seenMask and 128 != 0) originalLanguage else "",
        if (seenMask and 256 != 0) originalTitle else "",
        if (seenMask and 512 != 0) overview else "",
        if (seenMask and 1024 != 0) popularity else 0.0,
        if (seenMask and 2048 != 0) posterPath else "",
        if (seenMask and 4096 != 0) productionCompanies else ArrayList(),
        if (seenMask and 8192 != 0) productionCountries else ArrayList(),
        if (seenMask and 16384 != 0) releaseDate else "",
        if (seenMask and 32768 != 0) revenue else 0,
        if (seenMask and 65536 != 0) runtime else 0,
        if (seenMask and 131072 != 0) spokenLanguages else ArrayList(),
        if (seenMask and 262144 != 0) tagline else "",
        if (seenMask and 524288 != 0) title else "",
        if (seenMask and 1048576 != 0) video else false,
        if (seenMask and 2097152 != 0) voteAverage else 0.0,
        if (seenMask and 4194304 != 0) voteCount else 0,
        if (seenMask and 8388608 != 0) credits else null,
    )

    companion object : KSerializer<MovieContent> by (app.tmdb.serializers.MovieContentSerializer.INSTANCE as KSerializer<MovieContent>)
}
