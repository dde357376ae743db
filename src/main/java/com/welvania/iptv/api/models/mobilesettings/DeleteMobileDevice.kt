package com.welvania.iptv.api.models.mobilesettings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a reply missing any key still decodes.
 */
@Serializable(with = DeleteMobileDevice.Companion::class)
data class DeleteMobileDevice(
    @JvmField
    var status : String? = null,
    @JvmField
    var code    : Int?    = null,
    @JvmField
    var message : String? = null
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        status: String?,
        code: Int?,
        message: String?,
    ) : this(
        if (seenMask and 1 != 0) status else null,
        if (seenMask and 2 != 0) code else null,
        if (seenMask and 4 != 0) message else null,
    )

    /** A default instance as the serializers build it: bit i of defaults set means field i takes its default. */
    constructor(
        status: String?,
        code: Int?,
        message: String?,
        defaults: Int,
    ) : this(
        if (defaults and 1 != 0) null else status,
        if (defaults and 2 != 0) null else code,
        if (defaults and 4 != 0) null else message,
    )

    companion object : KSerializer<DeleteMobileDevice> by (b1.n.a.o.c.mobilesettings.DeleteMobileDeviceSerializer.INSTANCE as KSerializer<DeleteMobileDevice>)
}
