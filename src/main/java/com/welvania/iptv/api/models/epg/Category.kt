package com.welvania.iptv.api.models.epg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Fields default to empty strings, so an omitted key decodes without error.
 */
@Serializable(with = Category.Companion::class)
data class Category(
        @JvmField
        var lang: String? = "",
        @JvmField
        var text: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        lang: String?,
        text: String?,
    ) : this(
        if (seenMask and 1 != 0) lang else "",
        if (seenMask and 2 != 0) text else "",
    )

    companion object : KSerializer<Category> by (app.epg.serializers.CategorySerializer.INSTANCE as KSerializer<Category>)
}
