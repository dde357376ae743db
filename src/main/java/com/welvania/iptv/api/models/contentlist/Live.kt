/*
 * Holds one playable stream: a content URL, a default URL, a title and a player value, each
 * falling back to a fixed default when absent. JSON decoding goes through LiveSerializer, which
 * the companion delegates to, and Android parceling goes through writeToParcel paired with
 * LiveParcelCreator.
 */
package com.welvania.iptv.api.models.contentlist

import android.os.Parcel
import android.os.Parcelable
import app.contentlist.serializers.LiveParcelCreator
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = Live.Companion::class)
data class Live(
    @JvmField
    val contentStream: String? = "",
    @JvmField
    val defaultStream: String? = "",
    @JvmField
    val streamTitle: String? = "",
    @JvmField
    val player: String? = "1",
) : Parcelable {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        contentStream: String?,
        defaultStream: String?,
        streamTitle: String?,
        player: String?,
    ) : this(
        if (seenMask and 1 != 0) contentStream else "",
        if (seenMask and 2 != 0) defaultStream else "",
        if (seenMask and 4 != 0) streamTitle else "",
        if (seenMask and 8 != 0) player else "1",
    )

    override fun describeContents(): Int =
        0

    /** The four strings in field order, as LiveParcelCreator reads them. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Keep this order in step with LiveParcelCreator, since a parcel carries no field names
        // and a mismatch would silently swap values on read.
        out.writeString(contentStream)
        out.writeString(defaultStream)
        out.writeString(streamTitle)
        out.writeString(player)
    }

    companion object : KSerializer<Live> by (app.contentlist.serializers.LiveSerializer.INSTANCE as KSerializer<Live>) {
        @JvmField
        val CREATOR = LiveParcelCreator()
    }
}
