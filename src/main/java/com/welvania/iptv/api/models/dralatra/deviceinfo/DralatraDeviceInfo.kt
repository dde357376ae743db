/*
 * Models the device-info reply as a top-level result with a code, a message and a nested Me record
 * describing one device. Neither class has a serializer of its own. Each companion object forwards
 * every KSerializer call to an outside serializer instance, so the JSON format is set there. Both
 * seenMask constructors reject input that lacks any key. Because each property is nullable, a key
 * whose value is null still passes the check.
 */
package com.welvania.iptv.api.models.dralatra.deviceinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The annotation names the companion as the serializer, so lookups of DralatraDeviceInfo's
 * serializer resolve to that delegating object rather than a plugin-generated one.
 */
@Serializable(with = DralatraDeviceInfo.Companion::class)
data class DralatraDeviceInfo(
    @JvmField
    val code: Int?,
    @JvmField
    val me: Me?,
    @JvmField
    val message: String?
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenMask: Int,
        code: Int?,
        me: Me?,
        message: String?,
    ) : this(
        code,
        me,
        message,
    ) {
        // the elements are required: a key missing from the input is rejected
        if (seenMask and 7 != 7) throwMissingFieldException(seenMask, 7, app.dralatra.deviceinfo.serializers.DralatraDeviceInfoSerializer.descriptor)
    }

    /**
     * The delegate is cast to KSerializer<DralatraDeviceInfo>, so the shown code fixes only its
     * interface, not what it reads or writes.
     */
    companion object : KSerializer<DralatraDeviceInfo> by (app.dralatra.deviceinfo.serializers.DralatraDeviceInfoSerializer.INSTANCE as KSerializer<DralatraDeviceInfo>)

    /**
     * Each SerialName maps a snake_case JSON key to a camelCase property. Me has 14 elements, so
     * the required mask is 16383 (2^14 - 1, fourteen set bits). A reply missing one key leaves a
     * bit clear, for example 8191 when only the top bit is absent, and decoding fails.
     */
    @Serializable(with = Me.Companion::class)
    data class Me(
        @SerialName("cencored")
        @JvmField
        val cencored: Int?,
        @SerialName("created_at")
        @JvmField
        val createdAt: String?,
        @SerialName("first_login")
        @JvmField
        val firstLogin: String?,
        @SerialName("id")
        @JvmField
        val id: Int?,
        @SerialName("last_login")
        @JvmField
        val lastLogin: String?,
        @SerialName("mac")
        @JvmField
        val mac: String?,
        @SerialName("main_device_id")
        @JvmField
        val mainDeviceId: String?,
        @SerialName("model_id")
        @JvmField
        val modelId: Int?,
        @SerialName("serial")
        @JvmField
        val serial: String?,
        @SerialName("status")
        @JvmField
        val status: Boolean?,
        @SerialName("type")
        @JvmField
        val type: Int?,
        @SerialName("updated_at")
        @JvmField
        val updatedAt: String?,
        @SerialName("user_id")
        @JvmField
        val userId: Int?,
        @SerialName("watched_contents")
        @JvmField
        val watchedContents: String?
    ) {
        /** Built by the serializer: bit i of seenMask is set when element i was read. */
        @OptIn(InternalSerializationApi::class)
        constructor(
            seenMask: Int,
            cencored: Int?,
            createdAt: String?,
            firstLogin: String?,
            id: Int?,
            lastLogin: String?,
            mac: String?,
            mainDeviceId: String?,
            modelId: Int?,
            serial: String?,
            status: Boolean?,
            type: Int?,
            updatedAt: String?,
            userId: Int?,
            watchedContents: String?,
        ) : this(
            cencored,
            createdAt,
            firstLogin,
            id,
            lastLogin,
            mac,
            mainDeviceId,
            modelId,
            serial,
            status,
            type,
            updatedAt,
            userId,
            watchedContents,
        ) {
            // the elements are required: a key missing from the input is rejected
            if (seenMask and 16383 != 16383) throwMissingFieldException(seenMask, 16383, app.dralatra.deviceinfo.serializers.DralatraDeviceInfoMeSerializer.descriptor)
        }

        /**
         * As with the outer class, all encoding and decoding of Me goes through this delegate.
         */
        companion object : KSerializer<Me> by (app.dralatra.deviceinfo.serializers.DralatraDeviceInfoMeSerializer.INSTANCE as KSerializer<Me>)
    }
}
