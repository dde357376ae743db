package com.welvania.iptv.utils

import androidx.fragment.app.Fragment
import com.welvania.iptv.network.dralatra.DralatraRequestDependency

/**
 * The form of a Dralatra movie-list request: the device and token fields every request carries
 * (mac, serial, api_token), then the page (from 1), genre id, language id and year ("All" for any).
 * The dependency's map is copied, so these fields do not stay in it for other requests.
 */
fun dralatraRequestParams(
    fragment: Fragment,
    dependency: DralatraRequestDependency,
    page: Int,
    genre: String,
    language: String,
    year: String,
): Map<String, String> = HashMap(dependency.params).apply {
    // The page goes out as decimal text, so 2 becomes "2". Each put replaces any key of the same
    // name copied from the dependency's map.
    put("page", page.toString())
    put("genre", genre)
    put("language", language)
    put("year", year)
}
