package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a JSON object missing "name" still decodes; an explicit null stays
 * null.
 */
@Serializable
@Parcelize
data class Actor(
    @SerialName("name")
    val name: String? = ""
) : Parcelable
