/*
 * Loads one movie's details by id. After loading is emitted, the stored token is read from
 * preferences, decoded as a JSON string and compared with the provider key to choose between the
 * appstore and regular movie endpoints. The id is then appended and the response is emitted as
 * success, while exceptions from any step become an error.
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

fun DralatraRepository.getDralatraMovieDetail(id: String) = flow<Resource<MovieList.Data?>> {
    emit(Resource.loading(null))
    val jwt  = PreferencesHelper.prefs(MainActivity.mContext).getString(
        "dralatraApiToken", ""
    )!!

    // Stays empty unless the decoded token matches the provider key; it only chooses the URL and
    // is never sent as a header.
    var bearer_token = ""

    // A stored token matching the provider key switches to the app store endpoint
    if (PreferencesHelper.jsonParser.decodeFromString<String>(jwt) == "<PRIME_PROVIDER_KEY>")
    bearer_token = "<PRIME_PROVIDER_KEY>"

    // For example, id "42" with no key match requests VOD_URL + "api/v1/movies/42".
    val response = api.getMovieData(
        url = (if (bearer_token == "<PRIME_PROVIDER_KEY>") BuildConfig.VOD_URL + "api/v1/movies/appstore" else BuildConfig.VOD_URL + "api/v1/movies") +
                "/" + id,
        header = apiParams.headers,
        fieldMap = apiParams.params
    )
    emit(Resource.success(response))
}.catch {
    dralatraMovieDetailError(it)
}
