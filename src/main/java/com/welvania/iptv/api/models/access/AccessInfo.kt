package com.welvania.iptv.api.models.access

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so each key must be present in the JSON, though it may
 * be null; a missing key fails decoding.
 */
@Serializable
data class AccessInfo(
    val packages: List<Package>?,
    val subscription: Subscription?
) {
    @Serializable
    data class Package(
        val creationTime: String?,
        val endTime: String?,
        val id: String?,
        val startTime: String?,
        val status: String?,
        val title: String?
    )

    @Serializable
    data class Subscription(
        val creationTime: String?,
        val id: String?,
        val status: String?
    )
}
