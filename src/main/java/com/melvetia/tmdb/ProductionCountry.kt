package com.melvetia.tmdb

import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so a country decoded without keys has iso3166_1 equal to
 * "".
 */
@Serializable
data class ProductionCountry(

  val iso3166_1: String? = "",

  val name: String? = ""

)
