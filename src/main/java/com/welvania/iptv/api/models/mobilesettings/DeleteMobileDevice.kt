package com.welvania.iptv.api.models.mobilesettings

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a reply missing any key still decodes.
 */
@Serializable
data class DeleteMobileDevice(
    var status : String? = null,
    var code    : Int?    = null,
    var message : String? = null
)
