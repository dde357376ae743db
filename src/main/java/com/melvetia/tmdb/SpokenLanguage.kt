package com.melvetia.tmdb

import kotlinx.serialization.Serializable

/**
 * iso639_1 holds the language code; other fields default to empty.
 */
@Serializable
data class SpokenLanguage(
    val englishName: String? = "",
    val iso639_1: String? = "",
    val name: String? = ""
)
