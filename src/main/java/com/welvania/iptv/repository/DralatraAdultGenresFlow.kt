package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Emits loading, then success with the genre list; any exception is turned into an error emission
 * by catch.
 */
fun DralatraRepository.getDralatraAdultGenres() = flow<Resource<List<DralatraGenreListItem?>?>> {
    emit(Resource.loading(null))
    val response = api.getGenres(
        url = "https://vod.media-host.example/api/v1/genres",
        headers = apiParams.headers,
        params = apiParams.params.apply {
            put(
                "type",
                "adult"
            )
        },
        section = "adult"
    )
    emit(Resource.success(response))
}.catch {
    dralatraAdultGenresError(it)
}
