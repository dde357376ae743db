/*
 * Fetches the list of movie years: loading is emitted first, then the response as success, and any
 * exception thrown by the request becomes an error emitted through dralatraMovieYearsError.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.rednobody.iptv.BuildConfig
import com.welvania.iptv.api.models.dralatra.year.DralatraYear

fun DralatraRepository.getDralatraMovieYears() = flow<Resource<List<DralatraYear>>> {
    emit(Resource.loading(null))
    val response = api.getYears(
        url = BuildConfig.VOD_URL + "api/v1/movies/years",
        header = apiParams.headers,
        fieldMap = apiParams.params
    )
    emit(Resource.success(response))
}.catch {
    dralatraMovieYearsError(it)
}
