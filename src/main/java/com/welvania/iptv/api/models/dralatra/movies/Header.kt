package com.welvania.iptv.api.models.dralatra.movies

import android.os.Parcel
import android.os.Parcelable
import app.api.models.movies.serializers.HeaderCreator
import app.api.models.movies.serializers.HeaderSerializer

/**
 * One HTTP header of a Format, "name" and "value" in the JSON; both default to "".
 * HeaderCreator reads name, then value, as writeToParcel writes them.
 */
@kotlinx.serialization.Serializable(with = Header.Companion::class)
data class Header(
    @JvmField
    val name: String = "",
    @JvmField
    val value: String = "",
) : Parcelable {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        name: String?,
        value: String?,
    ) : this(
        if (seenMask and 1 != 0) name!! else "",
        if (seenMask and 2 != 0) value!! else "",
    )

    override fun describeContents(): Int =
        0

    /**
     * Both properties are non-null by type, so this always writes two non-null strings, name
     * first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    companion object : kotlinx.serialization.KSerializer<Header> by (HeaderSerializer.INSTANCE as kotlinx.serialization.KSerializer<Header>) {
        /**
         * The static field Parcelable requires. Format.writeToParcel writes each header through
         * this class, so HeaderCreator must read name then value.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Header> =
            HeaderCreator() as Parcelable.Creator<Header>
    }
}
