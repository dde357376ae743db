package com.welvania.iptv.api.models.mobilesettings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * If "result" is absent it becomes an empty DeleteMobileDevice. An explicit null stays null.
 */
@Serializable(with = DeleteMobileDeviceResponse.Companion::class)
data class DeleteMobileDeviceResponse(
    @JvmField
    var result: DeleteMobileDevice? = DeleteMobileDevice()
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        result: DeleteMobileDevice?,
    ) : this(
        if (seenMask and 1 != 0) result else DeleteMobileDevice(),
    )

    companion object : KSerializer<DeleteMobileDeviceResponse> by (b1.n.a.o.c.mobilesettings.DeleteMobileDeviceResponseSerializer.INSTANCE as KSerializer<DeleteMobileDeviceResponse>)
}
