/*
 * Models a device as four optional strings, serialized by the serializer the companion object
 * delegates to, which builds instances through the seenMask constructor.
 */
package com.welvania.iptv.api.models.mobilesettings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Each element whose seenMask bit is clear becomes null: seenMask 5 (bits 1 and 4) keeps model and
 * macId, and nulls brand and sn.
 */
@Serializable(with = MobileDeviceInfo.Companion::class)
data class MobileDeviceInfo(
    @JvmField
    var model: String? = null,
    @JvmField
    var brand: String? = null,
    @JvmField
    var macId: String? = null,
    @JvmField
    var sn: String? = null
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        model: String?,
        brand: String?,
        macId: String?,
        sn: String?,
    ) : this(
        if (seenMask and 1 != 0) model else null,
        if (seenMask and 2 != 0) brand else null,
        if (seenMask and 4 != 0) macId else null,
        if (seenMask and 8 != 0) sn else null,
    )

    companion object : KSerializer<MobileDeviceInfo> by (b1.n.a.o.c.mobilesettings.MobileDeviceInfoSerializer.INSTANCE as KSerializer<MobileDeviceInfo>)
}
