package com.welvania.iptv.api.models.dralatra.devicelogin

import kotlinx.serialization.SerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every field is nullable with no default, so each key must be present in the JSON, though its
 * value may be null.
 */
@Serializable(with = DralatraDeviceLogin.Companion::class)
data class DralatraDeviceLogin(
    @SerialName("api_token")
    @JvmField
    val apiToken: String?,
    @JvmField
    val code: Int?,
    @SerialName("device_id")
    @JvmField
    val deviceId: String?,
    @JvmField
    val message: String?
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenMask: Int,
        apiToken: String?,
        code: Int?,
        deviceId: String?,
        message: String?,
    ) : this(
        apiToken,
        code,
        deviceId,
        message,
    ) {
        // the elements are required: a key missing from the input is rejected
        if (seenMask and 15 != 15) throwMissingFieldException(seenMask, 15, app.dralatra.devicelogin.serializer.DralatraDeviceLoginSerializer.descriptor)
    }

    companion object : KSerializer<DralatraDeviceLogin> by (app.dralatra.devicelogin.serializer.DralatraDeviceLoginSerializer.INSTANCE as KSerializer<DralatraDeviceLogin>)
}
