package com.welvania.iptv.repository

import app.network.IpTvApi
import com.welvania.iptv.network.dralatra.DralatraRequestDependency

/**
 * The VOD ("Dralatra") API: genres, languages, years, movies, series and stream urls. Its requests
 * are the extension functions in the Dralatra*Flow.kt files of this package.
 */
class DralatraRepository(
    val api: IpTvApi,
    val apiParams: DralatraRequestDependency
)
