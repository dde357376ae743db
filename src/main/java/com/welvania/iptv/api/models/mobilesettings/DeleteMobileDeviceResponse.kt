package com.welvania.iptv.api.models.mobilesettings

import kotlinx.serialization.Serializable

/**
 * If "result" is absent it becomes an empty DeleteMobileDevice. An explicit null stays null.
 */
@Serializable
data class DeleteMobileDeviceResponse(
    var result: DeleteMobileDevice? = DeleteMobileDevice()
)
