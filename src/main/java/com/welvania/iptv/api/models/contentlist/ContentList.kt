package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload missing "live" decodes to an empty list.
 */
@Serializable
data class ContentList(
    val live: List<LiveItem> = listOf(),
)
