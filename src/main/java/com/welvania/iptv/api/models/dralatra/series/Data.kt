package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One series entry. isFav has no SerialName and a default, so it is local state: decoded as false
 * unless the payload carries "isFav", and carried through parcels.
 */
@Serializable
@Parcelize
data class Data(
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("name")
    val name: String? = "",
    @SerialName("original_name")
    val originalName: String? = "",
    @SerialName("year")
    val year: String? = "",
    @SerialName("age")
    val age: String? = "",
    @SerialName("directors")
    val directors: List<Director?>? = listOf(),
    @SerialName("actors")
    val actors: List<Actor?>? = listOf(),
    @SerialName("trailer")
    val trailer: String? = "",
    @SerialName("picture")
    val picture: String? = "",
    @SerialName("description")
    val description: String? = "",
    @SerialName("language_id")
    val languageId: Int? = 0,
    @SerialName("imdb_score")
    val imdbScore: Int? = 0,
    @SerialName("imdb_id")
    val imdbId: Int? = 0,
    @SerialName("genres")
    val genres: List<Genre?>? = listOf(),
    @SerialName("seasons")
    val seasons: List<Season?>? = listOf(),
    var isFav: Boolean = false
) : Parcelable
