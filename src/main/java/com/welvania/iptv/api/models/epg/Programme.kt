/*
 * Holds one programme entry with start and stop strings, channel, titles, description, categories,
 * free text, credits and an integer date. The seenMask constructor lets the serializer pass only
 * what it read, and every field whose bit is clear falls back to its declared default.
 */
package com.welvania.iptv.api.models.epg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Mask bits follow field order, 1 for start up to 256 for date; mask 5 keeps start and channel and
 * resets the rest. When bit 8 or 32 is set, a null title or category list throws at the !! check.
 */
@Serializable(with = Programme.Companion::class)
data class Programme(
        @JvmField
        var start: String? = "",
        @JvmField
        var stop: String? = "",
        @JvmField
        var channel: String? = "",
        @JvmField
        var title: List<Title> = arrayListOf(),
        @JvmField
        var desc: Desc? = null,
        @JvmField
        var category: List<Category> = arrayListOf(),
        @JvmField
        var text: String? = "",
        @JvmField
        var credits: Credits? = null,
        @JvmField
        var date: Int = 0
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        start: String?,
        stop: String?,
        channel: String?,
        title: List<Title>?,
        desc: Desc?,
        category: List<Category>?,
        text: String?,
        credits: Credits?,
        date: Int,
    ) : this(
        if (seenMask and 1 != 0) start else "",
        if (seenMask and 2 != 0) stop else "",
        if (seenMask and 4 != 0) channel else "",
        if (seenMask and 8 != 0) title!! else arrayListOf(),
        if (seenMask and 16 != 0) desc else null,
        if (seenMask and 32 != 0) category!! else arrayListOf(),
        if (seenMask and 64 != 0) text else "",
        if (seenMask and 128 != 0) credits else null,
        if (seenMask and 256 != 0) date else 0,
    )

    /**
     * The annotation above names this companion, so serializing a Programme runs through the
     * ProgrammeSerializer instance it delegates to.
     */
    companion object : KSerializer<Programme> by (app.epg.serializers.ProgrammeSerializer.INSTANCE as KSerializer<Programme>)
}
