package com.welvania.iptv.api.models.dralatra.year

import app.dralatra.year.serializers.DralatraYearSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Not Parcelable, unlike the series models, so it cannot be put in a Bundle as a Parcelable.
 */
@Serializable(with = DralatraYearSerializer::class)
data class DralatraYear(val year: String?="") {

    companion object {
        /**
         * Points to DralatraYearSerializer, which handles the year string.
         */
        fun serializer(): KSerializer<DralatraYear> = DralatraYearSerializer
    }
}
