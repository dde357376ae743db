package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * The src field defaults to empty, so a missing key is not an error.
 */
@Serializable
data class Icon(
        var src: String? = ""
)
