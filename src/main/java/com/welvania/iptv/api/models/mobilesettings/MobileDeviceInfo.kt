package com.welvania.iptv.api.models.mobilesettings

import kotlinx.serialization.Serializable

/**
 * All fields are optional and null by default, so partial device info serializes.
 */
@Serializable
data class MobileDeviceInfo(
    var model: String? = null,
    var brand: String? = null,
    var macId: String? = null,
    var sn: String? = null
)
