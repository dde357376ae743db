package com.welvania.iptv.api.models.epg

import kotlinx.serialization.Serializable

/**
 * Start and stop stay strings, unparsed; date defaults to zero when absent, and title and category
 * are non-null lists that default empty.
 */
@Serializable
data class Programme(
        var start: String? = "",
        var stop: String? = "",
        var channel: String? = "",
        var title: List<Title> = arrayListOf(),
        var desc: Desc? = null,
        var category: List<Category> = arrayListOf(),
        var text: String? = "",
        var credits: Credits? = null,
        var date: Int = 0
)
