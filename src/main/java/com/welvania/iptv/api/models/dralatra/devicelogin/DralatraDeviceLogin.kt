package com.welvania.iptv.api.models.dralatra.devicelogin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so each key must be present in the JSON, though its
 * value may be null.
 */
@Serializable
data class DralatraDeviceLogin(
    @SerialName("api_token")
    val apiToken: String?,
    val code: Int?,
    @SerialName("device_id")
    val deviceId: String?,
    val message: String?
)
