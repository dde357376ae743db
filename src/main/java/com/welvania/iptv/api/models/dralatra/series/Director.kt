package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same shape as Actor; a missing "name" decodes to an empty string, while null is kept.
 */
@Serializable
@Parcelize
data class Director(
    @SerialName("name")
    val name: String? = ""
) : Parcelable
