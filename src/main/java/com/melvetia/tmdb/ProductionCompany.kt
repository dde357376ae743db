package com.melvetia.tmdb

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to empty strings and id 0, so an empty name may mean the key was missing.
 */
@Serializable
data class ProductionCompany(

  val id: Long? = 0,

  val logoPath: String? = "",

  val name: String? = "",

  val originCountry: String? = ""

)
