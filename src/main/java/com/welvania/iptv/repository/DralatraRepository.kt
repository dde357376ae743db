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
) {
    /** The movie genres, after the fixed All / Favorites / Continue To Watch entries. */
    fun getGenreList() = getDralatraGenres()

    /** The content languages. */
    fun getLanguageList() = getDralatraLanguage()

    /** One page of movies; the form fields are the whole map (mac, serial and api_token included). */
    fun getMovies(queryMap: Map<String, String>) = getDralatraMovies(queryMap)
}
