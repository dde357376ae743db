package com.melvetia.tmdb

import kotlinx.serialization.Serializable

/**
 * Absent string fields decode as empty strings and an absent id as 0, never as null.
 */
@Serializable
data class Network(

  val name: String? = "",

  val id: Long? = 0,

  val logoPath: String? = "",

  val originCountry: String? = ""

)
