/*
 * Fetches the adult genre list as a cold flow: each collection emits loading, then the server
 * response wrapped as success, or an error from the catch handler if the request throws.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.rednobody.iptv.BuildConfig

fun DralatraRepository.getDralatraAdultGenres() = flow<Resource<List<DralatraGenreListItem?>?>> {
    emit(Resource.loading(null))
    val response = api.getGenres(
        url = BuildConfig.VOD_URL + "api/v1/genres",
        header = apiParams.headers,
        fieldMap = apiParams.params.apply {
            // The type key goes into the query field map as well as being passed as the separate
            // type argument.
            put(
                "type",
                "adult"
            )
        },
        type = "adult"
    )
    emit(Resource.success(response))
}.catch {
    dralatraAdultGenresError(it)
}
