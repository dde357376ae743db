package com.welvania.iptv.api.models.dralatra.movies

import android.os.Parcel
import android.os.Parcelable
import app.api.models.movies.serializers.FormatCreator
import app.api.models.movies.serializers.FormatSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A stream format. "http_headers" and "subtitles" are required keys (their values may be null);
 * url defaults to "" and the other strings to null. The write order in writeToParcel is the one
 * FormatCreator reads: each list is a presence int, then the count and the entries.
 */
@kotlinx.serialization.Serializable(with = Format.Companion::class)
data class Format(
    @JvmField
    val ext: String? = null,
    @JvmField
    val vcodec: String? = null,
    @JvmField
    val headers: List<Header>?,
    @JvmField
    val subtitles: List<MovieList.Data.Subtitle>?,
    @JvmField
    val acodec: String? = null,
    @JvmField
    val width: String? = null,
    @JvmField
    val url: String? = "",
    @JvmField
    val height: String? = null,
) : Parcelable {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenMask: Int,
        ext: String?,
        vcodec: String?,
        headers: List<Header>?,
        subtitles: List<MovieList.Data.Subtitle>?,
        acodec: String?,
        width: String?,
        url: String?,
        height: String?,
    ) : this(
        if (seenMask and 1 != 0) ext else null,
        if (seenMask and 2 != 0) vcodec else null,
        headers,
        subtitles,
        if (seenMask and 16 != 0) acodec else null,
        if (seenMask and 32 != 0) width else null,
        if (seenMask and 64 != 0) url else "",
        if (seenMask and 128 != 0) height else null,
    ) {
        // http_headers (bit 4) and subtitles (bit 8) are required: a missing key is rejected
        if (seenMask and 12 != 12) throwMissingFieldException(seenMask, 12, FormatSerializer.descriptor)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int =
        0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ext)
        out.writeString(vcodec)
        // Copied to a local so the null check and the loop see the same list. A null list writes
        // the 0 flag alone, with no count.
        val _headers = headers
        if (_headers == null) {
            out.writeInt(0)
        } else {
            // The flag is followed by the size. For example, two headers write 1, 2, then each
            // header's name and value.
            out.writeInt(1)
            out.writeInt(_headers.size)
            for (it in _headers) {
                it.writeToParcel(out, flags)
            }
        }
        val _subtitles = subtitles
        if (_subtitles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_subtitles.size)
            for (it in _subtitles) {
                // Entries have no per-element flag, unlike writeNullableList. The list type admits
                // no null entries.
                it.writeToParcel(out, flags)
            }
        }
        // writeString keeps null apart from "", so a null acodec, width or height stays distinct
        // from an empty one in the parcel.
        out.writeString(acodec)
        out.writeString(width)
        out.writeString(url)
        out.writeString(height)
    }

    companion object : kotlinx.serialization.KSerializer<Format> by (FormatSerializer.INSTANCE as kotlinx.serialization.KSerializer<Format>) {
        @JvmField
        val CREATOR: Parcelable.Creator<Format> =
            FormatCreator() as Parcelable.Creator<Format>
    }
}
