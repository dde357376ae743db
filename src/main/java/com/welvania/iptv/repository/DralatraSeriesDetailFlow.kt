/*
 * Loads one series' details by id, choosing the endpoint from the stored token in the same way as
 * the movie detail loader, then emits the response as success or an error via
 * dralatraSeriesDetailError.
 */
package com.welvania.iptv.repository

import app.prefs.PreferencesHelper
import app.data.resource.Resource
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.ui.MainActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import com.rednobody.iptv.BuildConfig

fun DralatraRepository.getDralatraSeriesDetail(id: String) = flow<Resource<Data?>> {

    val jwt  = PreferencesHelper.prefs(MainActivity.mContext).getString(
        "dralatraApiToken", ""
    )!!
    var bearer_token = ""

    // A stored token matching the provider key switches to the app store endpoint
    if (PreferencesHelper.jsonParser.decodeFromString<String>(jwt) == "<PRIME_PROVIDER_KEY>")
        bearer_token = "<PRIME_PROVIDER_KEY>"

    // Loading is emitted only after the token is read, so an exception while reading or decoding
    // it reaches the catch and the collector gets an error without a loading state first.
    emit(Resource.loading(null))
    val response = api.getSeriesData(
        url = (if (bearer_token == "<PRIME_PROVIDER_KEY>") BuildConfig.VOD_URL + "api/v1/movies/appstore" else BuildConfig.VOD_URL + "api/v1/series") + "/" + id,
        header = apiParams.headers,
        fieldMap = apiParams.params
    )
    emit(Resource.success(response))
}.catch {
    dralatraSeriesDetailError(it)
}
