/*
 * Models a network entry whose four nullable properties each fall back to a default when their
 * mask bit is clear.
 */
package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Mask bits follow declaration order: 1 name, 2 id, 4 logoPath, 8 originCountry, so seenMask 5
 * keeps name and logoPath.
 */
@Serializable(with = Network.Companion::class)
data class Network(

  @JvmField
  val name: String? = "",

  @JvmField
  val id: Long? = 0,

  @JvmField
  val logoPath: String? = "",

  @JvmField
  val originCountry: String? = ""

) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        name: String?,
        id: Long?,
        logoPath: String?,
        originCountry: String?,
    ) : this(
        if (seenMask and 1 != 0) name else "",
        if (seenMask and 2 != 0) id else 0,
        if (seenMask and 4 != 0) logoPath else "",
        if (seenMask and 8 != 0) originCountry else "",
    )

    /**
     * Every KSerializer call is forwarded to NetworkSerializer.INSTANCE.
     */
    companion object : KSerializer<Network> by (app.tmdb.serializers.NetworkSerializer.INSTANCE as KSerializer<Network>)
}
