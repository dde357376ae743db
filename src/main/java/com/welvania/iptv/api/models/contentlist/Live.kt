package com.welvania.iptv.api.models.contentlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable so a stream can be passed between Android components; player defaults to "1".
 */
@Parcelize
@Serializable
data class Live(
    val contentStream: String? = "",
    val default: String? = "",
    val streamTitle: String? = "",
    val player: String? = "1",
) : Parcelable
