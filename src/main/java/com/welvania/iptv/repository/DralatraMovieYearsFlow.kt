package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Emits loading, then the server list of movie years; any failure becomes an error emission.
 */
fun DralatraRepository.getDralatraMovieYears() = flow<Resource<List<DralatraMovieByYearsListItem>>> {
    emit(Resource.loading(null))
    val response = api.getYears(
        url = "https://vod.media-host.example/api/v1/movies/years",
        headers = apiParams.headers,
        params = apiParams.params
    )
    emit(Resource.success(response))
}.catch {
    dralatraMovieYearsError(it)
}
