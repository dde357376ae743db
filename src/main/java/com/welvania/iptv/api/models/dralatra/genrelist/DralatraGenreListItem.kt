package com.welvania.iptv.api.models.dralatra.genrelist

import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so the id, name and names keys must all appear, even as null.
 */
@Serializable
data class DralatraGenreListItem(
    val id: Int?,
    val name: String?,
    val names: List<Name>?
)
