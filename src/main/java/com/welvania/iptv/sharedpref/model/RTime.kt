package com.welvania.iptv.sharedpref.model

import kotlinx.serialization.Serializable

/**
 * The server clock as the app knows it: the device time when the server time was read
 * (deviceInitializationTime) and that server time, both in seconds.
 */
@Serializable
data class RTime(
    val deviceInitializationTime: Long = 0,
    var currentTime: Long = 0,
    val serverTime: Long = 0,
)
