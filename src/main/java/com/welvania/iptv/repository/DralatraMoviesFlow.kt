/*
 * Loads a movie list. After loading is emitted, the stored token is read and decoded as a JSON
 * string; a match with the provider key selects the appstore endpoint, otherwise the regular movie
 * endpoint is used. The response is emitted as success, and exceptions become an error via
 * dralatraMoviesError.
 */
package com.welvania.iptv.repository

import app.prefs.PreferencesHelper
import app.data.resource.Resource
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.ui.MainActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import com.rednobody.iptv.BuildConfig

fun DralatraRepository.getDralatraMovies(queryMap: Map<String, String>) = flow<Resource<MovieList>> {
    emit(Resource.loading(null))

    val jwt  = PreferencesHelper.prefs(MainActivity.mContext).getString(
        "dralatraApiToken", ""
    )!!

    var bearer_token = ""

    // A stored token matching the provider key switches to the app store endpoint
    if (PreferencesHelper.jsonParser.decodeFromString<String>(jwt) == "<PRIME_PROVIDER_KEY>")
    bearer_token = "<PRIME_PROVIDER_KEY>"

    // The caller's queryMap is sent as the fields in place of apiParams.params, so only its
    // entries are sent; the headers still come from apiParams.
    val response = api.getMovies(
        url = (if (bearer_token == "<PRIME_PROVIDER_KEY>") BuildConfig.VOD_URL + "api/v1/movies/appstore" else BuildConfig.VOD_URL + "api/v1/movies"),
        header = apiParams.headers,
        fieldMap = queryMap
    )
    emit(Resource.success(response))
}.catch {
    dralatraMoviesError(it)
}
