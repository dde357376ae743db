package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcelable

import app.api.models.series.serializers.GenreSerializer

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Nullable fields with defaults let a missing key decode to 0 or an empty string, while an
 * explicit null still stays null.
 */
@Parcelize@Serializable(with = GenreSerializer::class)
data class Genre(val id: Int?=0,
                 val name: String?="",
                 val type: String?="") : Parcelable {

    companion object {
        /**
         * Returns the hand-written GenreSerializer so callers get the same serializer the
         * annotation names.
         */
        fun serializer(): KSerializer<Genre> = GenreSerializer
    }
}
