package com.welvania.iptv.api.models.dralatra.menumovie

import app.dralatra.menumovie.serializer.SubtitleSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A subtitle of a menu movie source: "language" and "url", both defaulting to "".
 */
@Serializable(with = Subtitle.Companion::class)
data class Subtitle(
    @JvmField
    val language: String? = "",
    @JvmField
    val url: String? = "",
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        language: String?,
        url: String?,
    ) : this(
        if (seenMask and 1 != 0) language else "",
        if (seenMask and 2 != 0) url else "",
    )

    /**
     * seenMask 1 keeps language and sets url to "", and seenMask 2 does the reverse. A key read as
     * JSON null stays null.
     */
    companion object : KSerializer<Subtitle> by (SubtitleSerializer.INSTANCE as KSerializer<Subtitle>)
}
