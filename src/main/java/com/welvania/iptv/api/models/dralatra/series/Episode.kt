package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One episode. episodeNumber is a String, so numeric ordering needs parsing; urls may be null or
 * hold null entries.
 */
@Serializable
@Parcelize
data class Episode(
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("season_id")
    val seasonId: Int? = 0,
    @SerialName("name")
    val name: String? = "",
    @SerialName("episode_number")
    val episodeNumber: String? = "",
    @SerialName("urls")
    val urls: List<Url?>? = listOf(),
    @SerialName("trailer")
    val trailer: String? = "",
    @SerialName("picture")
    val picture: String? = "",
    @SerialName("description")
    val description: String? = ""
) : Parcelable
