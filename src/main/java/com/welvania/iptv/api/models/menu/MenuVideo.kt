package com.welvania.iptv.api.models.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The JSON key "video" maps to videoUrl. With no default, the key must be present, though its
 * value may be null.
 */
@Serializable(with = MenuVideo.Companion::class)
data class MenuVideo(
    @SerialName("video")
    @JvmField
    val videoUrl: String?
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenMask: Int,
        videoUrl: String?,
    ) : this(
        videoUrl,
    ) {
        // the elements are required: a key missing from the input is rejected
        if (seenMask and 1 != 1) throwMissingFieldException(seenMask, 1, b1.n.a.o.c.menu.MenuVideoSerializer.descriptor)
    }

    companion object : KSerializer<MenuVideo> by (b1.n.a.o.c.menu.MenuVideoSerializer.INSTANCE as KSerializer<MenuVideo>)
}
