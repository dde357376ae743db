package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a paged series listing; only data is non-null, so a missing "data" key yields an
 * empty list rather than failing.
 */
@Parcelize
@Serializable
data class DralatraSeries(
    @SerialName("current_page")
    val currentPage: Int? = 0,
    @SerialName("data")
    val `data`: List<Data> = listOf(),
    @SerialName("first_page_url")
    val firstPageUrl: String? = "",
    @SerialName("from")
    val from: Int? = 0,
    @SerialName("last_page")
    val lastPage: Int? = 0,
    @SerialName("last_page_url")
    val lastPageUrl: String? = "",
    @SerialName("next_page_url")
    val nextPageUrl: String? = "",
    @SerialName("path")
    val path: String? = "",
    @SerialName("per_page")
    val perPage: Int? = 0,
    @SerialName("prev_page_url")
    val prevPageUrl: String? = "",
    @SerialName("to")
    val to: Int? = 0,
    @SerialName("total")
    val total: Int? = 0
) : Parcelable
