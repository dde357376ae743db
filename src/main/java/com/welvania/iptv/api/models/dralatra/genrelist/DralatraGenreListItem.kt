package com.welvania.iptv.api.models.dralatra.genrelist

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Nullable fields have no defaults, so the id, name and names keys must all appear, even as null.
 */
@Serializable(with = DralatraGenreListItem.Companion::class)
data class DralatraGenreListItem(
    @JvmField
    val id: Int?,
    @JvmField
    val name: String?,
    @JvmField
    val names: List<Name>?
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenMask: Int,
        id: Int?,
        name: String?,
        names: List<Name>?,
    ) : this(
        id,
        name,
        names,
    ) {
        // the elements are required: a key missing from the input is rejected
        if (seenMask and 7 != 7) throwMissingFieldException(seenMask, 7, app.dralatra.genrelist.serializer.DralatraGenreListItemSerializer.descriptor)
    }

    companion object : KSerializer<DralatraGenreListItem> by (app.dralatra.genrelist.serializer.DralatraGenreListItemSerializer.INSTANCE as KSerializer<DralatraGenreListItem>)
}
