/*
 * Models one page of series entries decoded from a payload whose paging keys include current_page,
 * per_page and next_page_url. The companion delegates decoding to DralatraSeriesSerializer, which
 * builds the object through the seenMask constructor, so absent keys fall back to 0, "" or an
 * empty list. Unlike the other fields, data is a non-null list of non-null Data, and writeToParcel
 * writes it by hand rather than through writeNullableList. DralatraSeriesCreator must read back
 * the same sequence.
 */
package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable
import app.api.models.series.serializers.DralatraSeriesCreator
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = DralatraSeries.Companion::class)
data class DralatraSeries(
    @SerialName("current_page")
    @JvmField
    val currentPage: Int? = 0,
    @SerialName("data")
    @JvmField
    val `data`: List<Data> = listOf(),
    @SerialName("first_page_url")
    @JvmField
    val firstPageUrl: String? = "",
    @SerialName("from")
    @JvmField
    val from: Int? = 0,
    @SerialName("last_page")
    @JvmField
    val lastPage: Int? = 0,
    @SerialName("last_page_url")
    @JvmField
    val lastPageUrl: String? = "",
    @SerialName("next_page_url")
    @JvmField
    val nextPageUrl: String? = "",
    @SerialName("path")
    @JvmField
    val path: String? = "",
    @SerialName("per_page")
    @JvmField
    val perPage: Int? = 0,
    @SerialName("prev_page_url")
    @JvmField
    val prevPageUrl: String? = "",
    @SerialName("to")
    @JvmField
    val to: Int? = 0,
    @SerialName("total")
    @JvmField
    val total: Int? = 0
) : Parcelable {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        currentPage: Int?,
        // Null when the key was absent: the serializer leaves it unset then.
        `data`: List<Data>?,
        firstPageUrl: String?,
        from: Int?,
        lastPage: Int?,
        lastPageUrl: String?,
        nextPageUrl: String?,
        path: String?,
        perPage: Int?,
        prevPageUrl: String?,
        to: Int?,
        total: Int?,
    ) : this(
        if (seenMask and 1 != 0) currentPage else 0,
        if (seenMask and 2 != 0) `data`!! else listOf(),
        if (seenMask and 4 != 0) firstPageUrl else "",
        if (seenMask and 8 != 0) from else 0,
        if (seenMask and 16 != 0) lastPage else 0,
        if (seenMask and 32 != 0) lastPageUrl else "",
        if (seenMask and 64 != 0) nextPageUrl else "",
        if (seenMask and 128 != 0) path else "",
        if (seenMask and 256 != 0) perPage else 0,
        if (seenMask and 512 != 0) prevPageUrl else "",
        if (seenMask and 1024 != 0) to else 0,
        if (seenMask and 2048 != 0) total else 0,
    )

    override fun describeContents(): Int =
        0

    /** Written in the order DralatraSeriesCreator reads. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeNullableInt(currentPage)
        // data is non-null with non-null items: the size, then each item without a flag.
        out.writeInt(`data`.size)
        // The item count comes first so the reader knows how many Data bodies follow. An empty
        // page writes 0 and nothing else; a page of two writes 2, then both bodies back to back.
        for (item in `data`) {
            // Each Data writes straight into this parcel with the same flags, with no class name
            // or null marker, so the creator must rebuild each item using Data's own field order.
            item.writeToParcel(out, flags)
        }
        // The paging fields resume after the last Data body, in declaration order.
        out.writeString(firstPageUrl)
        out.writeNullableInt(from)
        out.writeNullableInt(lastPage)
        out.writeString(lastPageUrl)
        out.writeString(nextPageUrl)
        out.writeString(path)
        out.writeNullableInt(perPage)
        out.writeString(prevPageUrl)
        out.writeNullableInt(to)
        out.writeNullableInt(total)
    }

    companion object : KSerializer<DralatraSeries> by (app.api.models.series.serializers.DralatraSeriesSerializer.INSTANCE as KSerializer<DralatraSeries>) {
        @JvmField
        val CREATOR: Parcelable.Creator<DralatraSeries> =
            DralatraSeriesCreator() as Parcelable.Creator<DralatraSeries>
    }
}
