package com.welvania.iptv.api.models.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "video" maps to videoUrl. With no default, the key must be present, though its
 * value may be null.
 */
@Serializable
data class MenuVideo(
    @SerialName("video")
    val videoUrl: String?
)
