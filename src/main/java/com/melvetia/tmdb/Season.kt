package com.melvetia.tmdb

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a default, so absent keys decode to the default.
 */
@Serializable
data class Season(
    val airDate: String? = "",
    val episodeCount: Long? = 0,
    val id: Long? = 0,
    val name: String? = "",
    val overview: String? = "",
    val posterPath: String? = "",
    val seasonNumber: Long? = 0
)
