/*
 * Subtitle pairs a language with a url that moves through kotlinx.serialization, via
 * SubtitleSerializer behind the companion, or through an Android Parcel, via writeToParcel and
 * SubtitleCreator. Missing fields become "", so a seenMask of 1 keeps language and blanks url.
 */
package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable

import app.api.models.series.serializers.SubtitleCreator
import app.api.models.series.serializers.SubtitleSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = Subtitle.Companion::class)
data class Subtitle(@JvmField val language: String?="",
                    @JvmField
                    val url: String?="") : Parcelable {


    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        language: String?,
        url: String?,
    ) : this(
        if (seenMask and 1 != 0) language else "",
        if (seenMask and 2 != 0) url else "",
    )

    override fun describeContents(): Int =
        0

    /** Written in the order SubtitleCreator reads. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Exactly two strings are written, language first, and SubtitleCreator must read the same
        // two in that order.
        out.writeString(language)
        out.writeString(url)
    }

    companion object : KSerializer<Subtitle> by (SubtitleSerializer.INSTANCE as KSerializer<Subtitle>) {
        @JvmField
        val CREATOR: Parcelable.Creator<Subtitle> =
            SubtitleCreator()
    }
}
