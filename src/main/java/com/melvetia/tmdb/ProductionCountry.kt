package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so a country decoded without keys has iso3166_1 equal to
 * "".
 */
@Serializable(with = ProductionCountry.Companion::class)
data class ProductionCountry(

  @JvmField
  val iso3166_1: String? = "",

  @JvmField
  val name: String? = ""

) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        iso3166_1: String?,
        name: String?,
    ) : this(
        if (seenMask and 1 != 0) iso3166_1 else "",
        if (seenMask and 2 != 0) name else "",
    )

    companion object : KSerializer<ProductionCountry> by (app.tmdb.serializers.ProductionCountrySerializer.INSTANCE as KSerializer<ProductionCountry>)
}
