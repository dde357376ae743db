package com.welvania.iptv.api.models.dralatra.deviceinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must appear in the JSON or decoding fails.
 */
@Serializable
data class DralatraDeviceInfo(
    val code: Int?,
    val me: Me?,
    val message: String?
) {
    /**
     * Each SerialName matches the property name or its snake_case form, so renaming a property
     * will not change the JSON key. "cencored" must stay spelled as the server sends it.
     */
    @Serializable
    data class Me(
        @SerialName("cencored")
        val cencored: Int?,
        @SerialName("created_at")
        val createdAt: String?,
        @SerialName("first_login")
        val firstLogin: String?,
        @SerialName("id")
        val id: Int?,
        @SerialName("last_login")
        val lastLogin: String?,
        @SerialName("mac")
        val mac: String?,
        @SerialName("main_device_id")
        val mainDeviceId: String?,
        @SerialName("model_id")
        val modelId: Int?,
        @SerialName("serial")
        val serial: String?,
        @SerialName("status")
        val status: Boolean?,
        @SerialName("type")
        val type: Int?,
        @SerialName("updated_at")
        val updatedAt: String?,
        @SerialName("user_id")
        val userId: Int?,
        @SerialName("watched_contents")
        val watchedContents: String?
    )
}
