package com.welvania.iptv.api.models.activation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Result defaults to Result(), so a body without "result" still decodes.
 */
@Serializable(with = Activation.Companion::class)
data class Activation(
    @JvmField
    val result: Result? = Result()
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        result: Result?,
    ) : this(
        if (seenMask and 1 != 0) result else Result(),
    )

    companion object : KSerializer<Activation> by (app.activation.serializers.ActivationSerializer.INSTANCE as KSerializer<Activation>)

    @Serializable(with = Result.Companion::class)
    data class Result(
        @JvmField
        val code: Int? = 0,
        @JvmField
        val message: String? = "",
        @JvmField
        val status: String? = ""
    ) {
        /** Built by the serializer: bit i of seenMask is set when element i was read. */
        constructor(
            seenMask: Int,
            code: Int?,
            message: String?,
            status: String?,
        ) : this(
            if (seenMask and 1 != 0) code else 0,
            if (seenMask and 2 != 0) message else "",
            if (seenMask and 4 != 0) status else "",
        )

        /** A default instance as the serializers build it: bit i of defaults set means field i takes its default. */
        constructor(
            code: Int?,
            message: String?,
            status: String?,
            defaults: Int,
        ) : this(
            if (defaults and 1 != 0) 0 else code,
            if (defaults and 2 != 0) "" else message,
            if (defaults and 4 != 0) "" else status,
        )

        companion object : KSerializer<Result> by (app.activation.serializers.ActivationResultSerializer.INSTANCE as KSerializer<Result>)
    }
}
