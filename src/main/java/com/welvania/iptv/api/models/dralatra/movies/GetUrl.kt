package com.welvania.iptv.api.models.dralatra.movies

import android.os.Parcel
import android.os.Parcelable
import app.api.models.movies.serializers.GetUrlCreator
import app.api.models.movies.serializers.GetUrlSerializer

/**
 * One entry of the getUrls response (IpTvApi): a stream url with its quality and type, each
 * defaulting to "". GetUrlCreator reads url, quality, type, as writeToParcel writes them.
 */
@kotlinx.serialization.Serializable(with = GetUrl.Companion::class)
data class GetUrl(
    @JvmField
    val url: String? = "",
    @JvmField
    val quality: String? = "",
    @JvmField
    val type: String? = "",
) : Parcelable {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        url: String?,
        quality: String?,
        type: String?,
    ) : this(
        if (seenMask and 1 != 0) url else "",
        if (seenMask and 2 != 0) quality else "",
        if (seenMask and 4 != 0) type else "",
    )

    override fun describeContents(): Int =
        0

    /**
     * Each value is one writeString call, null included. The parcel therefore always holds exactly
     * three string entries, url first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(quality)
        out.writeString(type)
    }

    companion object : kotlinx.serialization.KSerializer<GetUrl> by (GetUrlSerializer.INSTANCE as kotlinx.serialization.KSerializer<GetUrl>) {
        /**
         * The static field Parcelable requires. The cast only retypes GetUrlCreator, whose reads
         * must follow the writeToParcel order.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetUrl> =
            GetUrlCreator() as Parcelable.Creator<GetUrl>
    }
}
