package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcelable

import app.api.models.series.serializers.UrlSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The url and video_type fields are var, so they can change after decoding while status and
 * subtitle cannot.
 */
@Parcelize@Serializable(with = UrlSerializer::class)
data class Url(val status: Int?=0,
               val subtitle: List<Subtitle?>?= emptyList(),
               var url: String?="",
               var video_type: Int=0) : Parcelable {

    companion object {
        /**
         * Returns UrlSerializer so explicit and annotation-based lookups agree.
         */
        fun serializer(): KSerializer<Url> = UrlSerializer
    }
}
