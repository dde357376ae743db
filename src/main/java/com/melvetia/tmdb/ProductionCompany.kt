/*
 * Models a production company with four nullable properties, each given its default by the mask
 * constructor when its bit is clear.
 */
package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Mask bits: 1 id, 2 logoPath, 4 name, 8 originCountry, so seenMask 0 yields id 0 and three empty
 * strings.
 */
@Serializable(with = ProductionCompany.Companion::class)
data class ProductionCompany(

  @JvmField
  val id: Long? = 0,

  @JvmField
  val logoPath: String? = "",

  @JvmField
  val name: String? = "",

  @JvmField
  val originCountry: String? = ""

) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        id: Long?,
        logoPath: String?,
        name: String?,
        originCountry: String?,
    ) : this(
        if (seenMask and 1 != 0) id else 0,
        if (seenMask and 2 != 0) logoPath else "",
        if (seenMask and 4 != 0) name else "",
        if (seenMask and 8 != 0) originCountry else "",
    )

    /**
     * Forwards all serializer calls to ProductionCompanySerializer.INSTANCE.
     */
    companion object : KSerializer<ProductionCompany> by (app.tmdb.serializers.ProductionCompanySerializer.INSTANCE as KSerializer<ProductionCompany>)
}
