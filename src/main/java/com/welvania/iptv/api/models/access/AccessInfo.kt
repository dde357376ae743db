package com.welvania.iptv.api.models.access

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every field is nullable with no default, so each key must be present in the JSON, though it may
 * be null; a missing key fails decoding.
 */
@Serializable(with = AccessInfo.Companion::class)
data class AccessInfo(
    @JvmField
    val packages: List<Package>?,
    @JvmField
    val subscription: Subscription?
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenMask: Int,
        packages: List<Package>?,
        subscription: Subscription?,
    ) : this(
        packages,
        subscription,
    ) {
        // Every element is required, as in the plugin's own constructor: a missing key fails.
        if (seenMask and 3 != 3) throwMissingFieldException(seenMask, 3, app.network.access.serializer.AccessInfoSerializer.descriptor)
    }

    companion object : KSerializer<AccessInfo> by (app.network.access.serializer.AccessInfoSerializer.INSTANCE as KSerializer<AccessInfo>)

    @Serializable(with = Package.Companion::class)
    data class Package(
        @JvmField
        val creationTime: String?,
        @JvmField
        val endTime: String?,
        @JvmField
        val id: String?,
        @JvmField
        val startTime: String?,
        @JvmField
        val status: String?,
        @JvmField
        val title: String?
    ) {
        /** Built by the serializer: bit i of seenMask is set when element i was read. */
        @OptIn(InternalSerializationApi::class)
        constructor(
            seenMask: Int,
            creationTime: String?,
            endTime: String?,
            id: String?,
            startTime: String?,
            status: String?,
            title: String?,
        ) : this(
            creationTime,
            endTime,
            id,
            startTime,
            status,
            title,
        ) {
            // Every element is required, as in the plugin's own constructor: a missing key fails.
            if (seenMask and 63 != 63) throwMissingFieldException(seenMask, 63, app.network.access.serializer.PackageSerializer.descriptor)
        }

        companion object : KSerializer<Package> by (app.network.access.serializer.PackageSerializer.INSTANCE as KSerializer<Package>)
    }

    @Serializable(with = Subscription.Companion::class)
    data class Subscription(
        @JvmField
        val creationTime: String?,
        @JvmField
        val id: String?,
        @JvmField
        val status: String?
    ) {
        /** Built by the serializer: bit i of seenMask is set when element i was read. */
        @OptIn(InternalSerializationApi::class)
        constructor(
            seenMask: Int,
            creationTime: String?,
            id: String?,
            status: String?,
        ) : this(
            creationTime,
            id,
            status,
        ) {
            // Every element is required, as in the plugin's own constructor: a missing key fails.
            if (seenMask and 7 != 7) throwMissingFieldException(seenMask, 7, app.network.access.serializer.SubscriptionSerializer.descriptor)
        }

        companion object : KSerializer<Subscription> by (app.network.access.serializer.SubscriptionSerializer.INSTANCE as KSerializer<Subscription>)
    }
}
