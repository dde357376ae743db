package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Emits loading, then the server list of series years; any failure becomes an error emission.
 */
fun DralatraRepository.getDralatraSeriesYears() = flow<Resource<List<DralatraMovieByYearsListItem>>> {
    emit(Resource.loading(null))

    val response = api.getYears(
        url = "https://vod.media-host.example/api/v1/series/years",
        headers = apiParams.headers,
        params = apiParams.params
    )
    emit(Resource.success(response))
}.catch {
    dralatraSeriesYearsError(it)
}
