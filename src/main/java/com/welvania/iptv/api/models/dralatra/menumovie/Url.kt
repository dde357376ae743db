package com.welvania.iptv.api.models.dralatra.menumovie

import app.dralatra.menumovie.serializer.UrlSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A menu movie source: "status" (default 0), "subtitle" (the key is singular; default empty) and
 * "url" (default "").
 */
@Serializable(with = Url.Companion::class)
data class Url(
    @JvmField
    val status: Int? = 0,
    @JvmField
    val subtitles: List<Subtitle?>? = listOf(),
    @JvmField
    val url: String? = "",
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        status: Int?,
        subtitles: List<Subtitle?>?,
        url: String?,
    ) : this(
        if (seenMask and 1 != 0) status else 0,
        if (seenMask and 2 != 0) subtitles else listOf(),
        if (seenMask and 4 != 0) url else "",
    )

    /**
     * Every KSerializer call on Url, including the companion used as its serializer, goes to
     * UrlSerializer.INSTANCE. The cast only changes the static type.
     */
    companion object : KSerializer<Url> by (UrlSerializer.INSTANCE as KSerializer<Url>)
}
