package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.HashMap

fun DralatraRepository.getUrl(appUrl: String) = flow<Resource<List<DralatraUrl>>> {
    // The app url is sent as the single query parameter named url.
    val params = HashMap<String, String>()
    params["url"] = appUrl
    emit(Resource.loading(null))
    // No headers are passed; only the url query parameter goes out.
    val response = api.getUrl(
        url = "http://access.stream-host.example:8080/geturl",
        params = params
    )
    emit(Resource.success(response))
}.catch {
    dralatraUrlError(it)
}
