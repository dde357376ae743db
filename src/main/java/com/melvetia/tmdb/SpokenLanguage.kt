/*
 * Holds one spoken language as three nullable strings, each defaulting to empty, with
 * serialization forwarded to SpokenLanguageSerializer through the companion.
 */
package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Mask bits 1, 2 and 4 select englishName, iso639_1 and name, so seenMask 2 keeps only iso639_1.
 */
@Serializable(with = SpokenLanguage.Companion::class)
data class SpokenLanguage(
    @JvmField
    val englishName: String? = "",
    @JvmField
    val iso639_1: String? = "",
    @JvmField
    val name: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        englishName: String?,
        iso639_1: String?,
        name: String?,
    ) : this(
        if (seenMask and 1 != 0) englishName else "",
        if (seenMask and 2 != 0) iso639_1 else "",
        if (seenMask and 4 != 0) name else "",
    )

    companion object : KSerializer<SpokenLanguage> by (app.tmdb.serializers.SpokenLanguageSerializer.INSTANCE as KSerializer<SpokenLanguage>)
}
