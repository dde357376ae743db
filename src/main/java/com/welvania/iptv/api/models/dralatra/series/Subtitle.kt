package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcelable

import app.api.models.series.serializers.SubtitleSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Both fields default to an empty string, so an absent language or url never decodes as null.
 */
@Parcelize@Serializable(with = SubtitleSerializer::class)
data class Subtitle(val language: String?="",
                    val url: String?="") : Parcelable {


    companion object {
        /**
         * Routes serializer lookups to SubtitleSerializer, the same one the annotation uses.
         */
        fun serializer(): KSerializer<Subtitle> = SubtitleSerializer
    }
}
