/*
 * Holds one language entry whose nine nullable fields each have a default for when the key is
 * absent. The secondary constructor receives a bit mask of which elements the decoder read, and it
 * puts the default in place of every unread field. Encoding and decoding go through the companion
 * object, which hands off to an external serializer.
 */
package com.welvania.iptv.api.models.dralatra.languagelist

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * For example, seenMask 258 (bits 2 and 256) keeps the decoded id and name, leaves code null and
 * sets each content flag to 0.
 */
@Serializable(with = DralatraLanguage.Companion::class)
data class DralatraLanguage(
    @JvmField
    val code: String? = null,
    @JvmField
    val id: Int? = 0,
    @JvmField
    val isAdultContentExist: Int? = 0,
    @JvmField
    val isKidsContentExist: Int? = 0,
    @JvmField
    val isMovieContentExist: Int? = 0,
    @JvmField
    val isMusicContentExist: Int? = 0,
    @JvmField
    val isRadioContentExist: Int? = 0,
    @JvmField
    val isSeriesContentExist: Int? = 0,
    @JvmField
    val name: String? = null,
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        code: String?,
        id: Int?,
        isAdultContentExist: Int?,
        isKidsContentExist: Int?,
        isMovieContentExist: Int?,
        isMusicContentExist: Int?,
        isRadioContentExist: Int?,
        isSeriesContentExist: Int?,
        name: String?,
    ) : this(
        if (seenMask and 1 != 0) code else null,
        if (seenMask and 2 != 0) id else 0,
        if (seenMask and 4 != 0) isAdultContentExist else 0,
        if (seenMask and 8 != 0) isKidsContentExist else 0,
        if (seenMask and 16 != 0) isMovieContentExist else 0,
        if (seenMask and 32 != 0) isMusicContentExist else 0,
        if (seenMask and 64 != 0) isRadioContentExist else 0,
        if (seenMask and 128 != 0) isSeriesContentExist else 0,
        if (seenMask and 256 != 0) name else null,
    )

    /**
     * Every KSerializer member of the companion forwards to that serializer's INSTANCE, so the
     * class annotation and direct use of the companion share one implementation.
     */
    companion object : KSerializer<DralatraLanguage> by (app.dralatra.languagelist.serializer.DralatraLanguageSerializer.INSTANCE as KSerializer<DralatraLanguage>)
}
