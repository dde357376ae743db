package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload missing "live" decodes to an empty list.
 */
@Serializable(with = ContentList.Companion::class)
data class ContentList(
    @JvmField
    val live: List<LiveItem> = listOf(),
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        live: List<LiveItem>?,
    ) : this(
        if (seenMask and 1 != 0) live!! else listOf(),
    )

    companion object : KSerializer<ContentList> by (app.contentlist.serializers.ContentListSerializer.INSTANCE as KSerializer<ContentList>)
}
