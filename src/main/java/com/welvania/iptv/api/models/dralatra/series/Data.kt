/*
 * Models one series entry that is both decoded from JSON and passed through Android parcels.
 * Decoding goes through the companion, which delegates to DataSerializer; that serializer calls
 * the seenMask constructor, so any key missing from the payload takes the same default as the
 * primary constructor. For example, a payload holding only "id" and "name" yields mask 3 and
 * leaves year, every list and isFav at their defaults. writeToParcel emits fields in declaration
 * order and DataCreator rebuilds the object from that stream, so the two must change together.
 */
package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable
import app.api.models.series.serializers.DataCreator
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One series entry. isFav has a default, so it is local state: decoded as false
 * unless the payload carries "is_fav", and carried through parcels.
 */
@Serializable(with = Data.Companion::class)
data class Data(
    @SerialName("id")
    @JvmField
    val id: Int? = 0,
    @SerialName("name")
    @JvmField
    val name: String? = "",
    @SerialName("original_name")
    @JvmField
    val originalName: String? = "",
    @SerialName("year")
    @JvmField
    val year: String? = "",
    @SerialName("age")
    @JvmField
    val age: String? = "",
    @SerialName("directors")
    @JvmField
    val directors: List<Director?>? = listOf(),
    @SerialName("actors")
    @JvmField
    val actors: List<Actor?>? = listOf(),
    @SerialName("trailer")
    @JvmField
    val trailer: String? = "",
    @SerialName("picture")
    @JvmField
    val picture: String? = "",
    @SerialName("description")
    @JvmField
    val description: String? = "",
    @SerialName("language_id")
    @JvmField
    val languageId: Int? = 0,
    @SerialName("imdb_score")
    @JvmField
    val imdbScore: Int? = 0,
    @SerialName("imdb_id")
    @JvmField
    val imdbId: Int? = 0,
    @SerialName("genres")
    @JvmField
    val genres: List<Genre?>? = listOf(),
    @SerialName("seasons")
    @JvmField
    val seasons: List<Season?>? = listOf(),
    @JvmField
    var isFav: Boolean = false
) : Parcelable {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        id: Int?,
        name: String?,
        originalName: String?,
        year: String?,
        age: String?,
        directors: List<Director?>?,
        actors: List<Actor?>?,
        trailer: String?,
        picture: String?,
        description: String?,
        languageId: Int?,
        imdbScore: Int?,
        imdbId: Int?,
        genres: List<Genre?>?,
        seasons: List<Season?>?,
        isFav: Boolean,
    ) : this(
        if (seenMask and 1 != 0) id else 0,
        if (seenMask and 2 != 0) name else "",
        if (seenMask and 4 != 0) originalName else "",
        if (seenMask and 8 != 0) year else "",
        if (seenMask and 16 != 0) age else "",
        if (seenMask and 32 != 0) directors else listOf(),
        if (seenMask and 64 != 0) actors else listOf(),
        if (seenMask and 128 != 0) trailer else "",
        if (seenMask and 256 != 0) picture else "",
        if (seenMask and 512 != 0) description else "",
        if (seenMask and 1024 != 0) languageId else 0,
        if (seenMask and 2048 != 0) imdbScore else 0,
        if (seenMask and 4096 != 0) imdbId else 0,
        if (seenMask and 8192 != 0) genres else listOf(),
        if (seenMask and 16384 != 0) seasons else listOf(),
        if (seenMask and 32768 != 0) isFav else false,
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int =
        0

    /** Written in the order DataCreator reads. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable ints go through writeNullableInt and strings through writeString, which accepts
        // null. Inserting, dropping or reordering any line here shifts every later field that
        // DataCreator reads.
        out.writeNullableInt(id)
        out.writeString(name)
        out.writeString(originalName)
        out.writeString(year)
        out.writeString(age)
        // Each of the four list fields passes the caller's flags on unchanged.
        out.writeNullableList(directors, flags)
        out.writeNullableList(actors, flags)
        out.writeString(trailer)
        out.writeString(picture)
        out.writeString(description)
        out.writeNullableInt(languageId)
        out.writeNullableInt(imdbScore)
        out.writeNullableInt(imdbId)
        out.writeNullableList(genres, flags)
        out.writeNullableList(seasons, flags)
        // isFav is written as a plain int, 1 for true and 0 for false, so a value changed after
        // decoding survives a parcel round trip. It is the last field, so DataCreator must read it
        // last.
        out.writeInt(if (isFav) 1 else 0)
    }

    companion object : KSerializer<Data> by (app.api.models.series.serializers.DataSerializer.INSTANCE as KSerializer<Data>) {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> =
            DataCreator()
    }
}
