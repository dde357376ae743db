package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable

import app.api.models.series.serializers.UrlCreator
import app.api.models.series.serializers.UrlSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The streamUrl and videoType fields are var, so they can change after decoding while status and
 * subtitles cannot.
 */
@Serializable(with = Url.Companion::class)
data class Url(@JvmField val status: Int?=0,
               @JvmField val subtitles: List<Subtitle?>?= emptyList(),
               @JvmField var streamUrl: String?="",
               @JvmField var videoType: Int=0) : Parcelable {

    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        status: Int?,
        subtitles: List<Subtitle?>?,
        streamUrl: String?,
        videoType: Int,
    ) : this(
        if (seenMask and 1 != 0) status else 0,
        if (seenMask and 2 != 0) subtitles else emptyList(),
        if (seenMask and 4 != 0) streamUrl else "",
        if (seenMask and 8 != 0) videoType else 0,
    )

    override fun describeContents(): Int =
        0

    /** Written in the order UrlCreator reads. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeNullableInt(status)
        out.writeNullableList(subtitles, flags)
        out.writeString(streamUrl)
        out.writeInt(videoType)
    }

    companion object : KSerializer<Url> by (UrlSerializer.INSTANCE as KSerializer<Url>) {
        @JvmField
        val CREATOR: Parcelable.Creator<Url> =
            UrlCreator() as Parcelable.Creator<Url>
    }
}
