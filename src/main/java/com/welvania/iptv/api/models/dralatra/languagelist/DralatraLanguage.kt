package com.welvania.iptv.api.models.dralatra.languagelist

import kotlinx.serialization.Serializable

/**
 * The is*Exist flags are Ints defaulting to 0, so an absent key reads as 0. Every field has a
 * default, so any key may be missing.
 */
@Serializable
data class DralatraLanguage(
    val code: String? = null,
    val id: Int? = 0,
    val isAdultContentExist: Int? = 0,
    val isKidsContentExist: Int? = 0,
    val isMovieContentExist: Int? = 0,
    val isMusicContentExist: Int? = 0,
    val isRadioContentExist: Int? = 0,
    val isSeriesContentExist: Int? = 0,
    val name: String? = null,
)
