/*
 * Resolves an app URL through the stream access service: the URL is sent as the only query field,
 * and the resulting list is emitted as success after loading. Unlike the other requests, no header
 * argument is given.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.HashMap
import com.rednobody.iptv.BuildConfig
import com.welvania.iptv.api.models.dralatra.movies.GetUrl

fun DralatraRepository.getUrl(appUrl: String) = flow<Resource<List<GetUrl>>> {
    val params = HashMap<String, String>()
    params["url"] = appUrl
    emit(Resource.loading(null))
    val response = api.getUrls(
        url = BuildConfig.STREAM_ACCESS_URL + "geturl",
        fieldMap = params
    )
    emit(Resource.success(response))
}.catch {
    dralatraUrlError(it)
}
