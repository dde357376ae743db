/*
 * Fetches the series years from the series years endpoint with the common headers and params; the
 * collector sees loading, then success, or an error emitted by dralatraSeriesYearsError if
 * anything above it throws.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.rednobody.iptv.BuildConfig
import com.welvania.iptv.api.models.dralatra.year.DralatraYear

fun DralatraRepository.getDralatraSeriesYears() = flow<Resource<List<DralatraYear>>> {
    emit(Resource.loading(null))

    val response = api.getYears(
        url = BuildConfig.VOD_URL + "api/v1/series/years",
        header = apiParams.headers,
        fieldMap = apiParams.params
    )
    emit(Resource.success(response))
}.catch {
    dralatraSeriesYearsError(it)
}
