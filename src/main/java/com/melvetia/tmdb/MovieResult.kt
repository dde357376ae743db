package com.melvetia.tmdb

import kotlinx.serialization.Serializable

/**
 * id defaults to 0 when the key is absent, so a missing id and an actual zero cannot be told apart
 * after decoding.
 */
@Serializable
data class MovieResult(

  val id: Long? = 0

)
