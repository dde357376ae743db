package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Emits loading, then the server language list; any exception is turned into an error emission by
 * catch.
 */
fun DralatraRepository.getDralatraLanguage() = flow<Resource<List<DralatraLanguageListItem>>> {
    emit(Resource.loading(null))
    val response = api.getLanguages(
        url = "https://vod.media-host.example/api/v1/languages",
        headers = apiParams.headers,
        params = apiParams.params
    )

    emit(Resource.success(response))
}.catch {
    dralatraLanguageError(it)
}
