package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable
import app.api.models.series.serializers.DirectorCreator
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Same shape as Actor; a missing "name" decodes to an empty string, while null is kept.
 */
@Serializable(with = Director.Companion::class)
data class Director(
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

    /** Written in the order DirectorCreator reads. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object : KSerializer<Director> by (app.api.models.series.serializers.DirectorSerializer.INSTANCE as KSerializer<Director>) {
        @JvmField
        val CREATOR: Parcelable.Creator<Director> =
            DirectorCreator()
    }
}
