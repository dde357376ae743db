/*
 * Genre holds a nullable id, name and type that move through kotlinx.serialization, via
 * GenreSerializer behind the companion, or through an Android Parcel, via writeToParcel and
 * GenreCreator. Fields absent from the input get defaults, so a seenMask of 5 keeps id and type
 * but sets name to "".
 */
package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable

import app.api.models.series.serializers.GenreCreator
import app.api.models.series.serializers.GenreSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = Genre.Companion::class)
data class Genre(@JvmField val id: Int?=0,
                 @JvmField
                 val name: String?="",
                 @JvmField
                 val type: String?="") : Parcelable {

    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        id: Int?,
        name: String?,
        type: String?,
    ) : this(
        if (seenMask and 1 != 0) id else 0,
        if (seenMask and 2 != 0) name else "",
        if (seenMask and 4 != 0) type else "",
    )

    override fun describeContents(): Int =
        0

    /** Written in the order GenreCreator reads. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel values are read back by position, so any change to the order or kind of these
        // three writes must be matched in GenreCreator.
        out.writeNullableInt(id)
        out.writeString(name)
        out.writeString(type)
    }

    companion object : KSerializer<Genre> by (GenreSerializer.INSTANCE as KSerializer<Genre>) {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> =
            GenreCreator()
    }
}
