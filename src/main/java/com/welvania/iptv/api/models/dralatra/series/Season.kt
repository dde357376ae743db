/*
 * Season groups a nullable id, seriesId, number and episode list that move through
 * kotlinx.serialization, via SeasonSerializer behind the companion, or through an Android Parcel,
 * via writeToParcel and SeasonCreator. Fields absent from the input get defaults, so a seenMask of
 * 3 keeps id and seriesId while number becomes "" and episodes an empty list.
 */
package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable

import app.api.models.series.serializers.SeasonCreator
import app.api.models.series.serializers.SeasonSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = Season.Companion::class)
data class Season(@JvmField val id: Int?=0,
                  @JvmField
                  val seriesId: Int?=0,
                  @JvmField
                  val number: String?="",
                  @JvmField
                  val episodes: List<Episode?>? = emptyList()) : Parcelable {

    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        id: Int?,
        seriesId: Int?,
        number: String?,
        episodes: List<Episode?>?,
    ) : this(
        if (seenMask and 1 != 0) id else 0,
        if (seenMask and 2 != 0) seriesId else 0,
        if (seenMask and 4 != 0) number else "",
        if (seenMask and 8 != 0) episodes else emptyList(),
    )

    override fun describeContents(): Int =
        0

    /** Written in the order SeasonCreator reads. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // SeasonCreator reads these values back by position, so reordering any write here must be
        // matched there.
        out.writeNullableInt(id)
        out.writeNullableInt(seriesId)
        out.writeString(number)
        // The episode list goes last, and flags is handed on to this write, which also carries the
        // nested Episode values.
        out.writeNullableList(episodes, flags)
    }

    companion object : KSerializer<Season> by (SeasonSerializer.INSTANCE as KSerializer<Season>) {
        @JvmField
        val CREATOR: Parcelable.Creator<Season> =
            SeasonCreator()
    }
}
