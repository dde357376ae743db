package com.melvetia.tmdb

import kotlinx.serialization.Serializable

/**
 * deathday and homepage default to null while the other strings default to empty, so an absent
 * deathday reads as null, not "". gender defaults to 0L.
 */
@Serializable
data class PersonDetail(

  val adult: Boolean? = false,

  val alsoKnownAs: List<String>? = ArrayList(),

  val biography: String? = "",

  val birthday: String? = "",

  val deathday: String? = null,

  val gender: Long? = 0L,

  val homepage: String? = null,

  val id: Long? = 0,

  val imdbID: String? = "",

  val knownForDepartment: String? = "",

  val name: String? = "",

  val placeOfBirth: String? = "",

  val popularity: Double? = 0.0,

  val profilePath: String? = ""


)
