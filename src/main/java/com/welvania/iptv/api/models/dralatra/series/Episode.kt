/*
 * Models one episode, decoded through the companion's delegated EpisodeSerializer and parcelled
 * field by field. The serializer uses the seenMask constructor; for example, a mask of 5 keeps id
 * and name from the payload and resets seasonId, episodeNumber, urls, trailer, picture and
 * description to their defaults. writeToParcel and EpisodeCreator share one field order.
 */
package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable
import app.api.models.series.serializers.EpisodeCreator
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = Episode.Companion::class)
data class Episode(
    @SerialName("id")
    @JvmField
    val id: Int? = 0,
    @SerialName("season_id")
    @JvmField
    val seasonId: Int? = 0,
    @SerialName("name")
    @JvmField
    val name: String? = "",
    @SerialName("episode_number")
    @JvmField
    val episodeNumber: String? = "",
    @SerialName("urls")
    @JvmField
    val urls: List<Url?>? = listOf(),
    @SerialName("trailer")
    @JvmField
    val trailer: String? = "",
    @SerialName("picture")
    @JvmField
    val picture: String? = "",
    @SerialName("description")
    @JvmField
    val description: String? = ""
) : Parcelable {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        id: Int?,
        seasonId: Int?,
        name: String?,
        episodeNumber: String?,
        urls: List<Url?>?,
        trailer: String?,
        picture: String?,
        description: String?,
    ) : this(
        if (seenMask and 1 != 0) id else 0,
        if (seenMask and 2 != 0) seasonId else 0,
        if (seenMask and 4 != 0) name else "",
        if (seenMask and 8 != 0) episodeNumber else "",
        if (seenMask and 16 != 0) urls else listOf(),
        if (seenMask and 32 != 0) trailer else "",
        if (seenMask and 64 != 0) picture else "",
        if (seenMask and 128 != 0) description else "",
    )

    override fun describeContents(): Int =
        0

    /** Written in the order EpisodeCreator reads. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Two nullable ints come first, then the strings and the urls list. Any reordering here
        // must be matched in EpisodeCreator, or later fields are read as the wrong type.
        out.writeNullableInt(id)
        out.writeNullableInt(seasonId)
        out.writeString(name)
        out.writeString(episodeNumber)
        // This is the only list field, and its Url items are written with the caller's flags.
        out.writeNullableList(urls, flags)
        out.writeString(trailer)
        out.writeString(picture)
        out.writeString(description)
    }

    companion object : KSerializer<Episode> by (app.api.models.series.serializers.EpisodeSerializer.INSTANCE as KSerializer<Episode>) {
        /**
         * Kept as a static JVM field so Android can find it when recreating an Episode from a
         * parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> =
            EpisodeCreator()
    }
}
