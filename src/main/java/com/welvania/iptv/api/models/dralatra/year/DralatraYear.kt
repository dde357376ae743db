package com.welvania.iptv.api.models.dralatra.year

import app.dralatra.year.serializers.DralatraYearSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Not Parcelable, unlike the series models, so it cannot be put in a Bundle as a Parcelable.
 */
@Serializable(with = DralatraYear.Companion::class)
data class DralatraYear(@JvmField val year: String?="") {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        year: String?,
    ) : this(
        if (seenMask and 1 != 0) year else "",
    )

    /**
     * Points to DralatraYearSerializer, which handles the year string.
     */
    companion object : KSerializer<DralatraYear> by (DralatraYearSerializer.INSTANCE as KSerializer<DralatraYear>)
}
