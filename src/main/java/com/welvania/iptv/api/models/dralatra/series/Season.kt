package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcelable

import app.api.models.series.serializers.SeasonSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Episodes is a nullable list of nullable items, so callers must handle a null list and null
 * entries.
 */
@Parcelize@Serializable(with = SeasonSerializer::class)
data class Season(val id: Int?=0,
                  val seriesId: Int?=0,
                  val number: String?="",
                  val episodes: List<Episode?>? = emptyList()) : Parcelable {

    companion object {
        /**
         * Exposes SeasonSerializer explicitly, matching the serializer named in the annotation
         * above.
         */
        fun serializer(): KSerializer<Season> = SeasonSerializer
    }
}
