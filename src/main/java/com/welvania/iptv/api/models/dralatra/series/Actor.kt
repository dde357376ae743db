package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable
import app.api.models.series.serializers.ActorCreator
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a JSON object missing "name" still decodes; an explicit null stays
 * null.
 */
@Serializable(with = Actor.Companion::class)
data class Actor(
    @SerialName("name")
    @JvmField
    val name: String? = ""
) : Parcelable {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        name: String?,
    ) : this(
        if (seenMask and 1 != 0) name else "",
    )

    override fun describeContents(): Int =
        0

    /** Written in the order ActorCreator reads. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object : KSerializer<Actor> by (app.api.models.series.serializers.ActorSerializer.INSTANCE as KSerializer<Actor>) {
        @JvmField
        val CREATOR: Parcelable.Creator<Actor> =
            ActorCreator() as Parcelable.Creator<Actor>
    }
}
