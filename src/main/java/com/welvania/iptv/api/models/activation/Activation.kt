package com.welvania.iptv.api.models.activation

import kotlinx.serialization.Serializable

/**
 * Result defaults to Result(), so a body without "result" still decodes.
 */
@Serializable
data class Activation(
    val result: Result = Result()
) {
    @Serializable
    data class Result(
        val code: Int? = 0,
        val message: String? = "",
        val status: String? = ""
    )
}
