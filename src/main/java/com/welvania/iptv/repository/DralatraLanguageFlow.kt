/*
 * Fetches the language list: each collection emits loading, then the raw response as success,
 * which may be null or hold null items since nothing filters it; exceptions become an error via
 * dralatraLanguageError.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.rednobody.iptv.BuildConfig
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage

fun DralatraRepository.getDralatraLanguage() = flow<Resource<List<DralatraLanguage?>?>> {
    emit(Resource.loading(null))
    val response = api.getLanguages(
        url = BuildConfig.VOD_URL + "api/v1/languages",
        header = apiParams.headers,
        fieldMap = apiParams.params
    )

    emit(Resource.success(response))
}.catch {
    dralatraLanguageError(it)
}
