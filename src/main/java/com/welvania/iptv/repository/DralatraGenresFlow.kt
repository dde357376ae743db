/*
 * Builds the genre list for a content type, which defaults to movies. Each collection emits
 * loading, requests the genres, and emits success with three fixed entries placed ahead of the
 * server's items. Any exception thrown above the catch, including from the request, is emitted as
 * an error through dralatraGenresError.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import com.welvania.iptv.api.models.dralatra.genrelist.Name
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.rednobody.iptv.BuildConfig

fun DralatraRepository.getDralatraGenres(type: String = "movies") = flow<Resource<List<DralatraGenreListItem>>> {
    emit(Resource.loading(null))

    val genresList = mutableListOf<DralatraGenreListItem>()

    val response = api.getGenres(
        url = BuildConfig.VOD_URL + "api/v1/genres",
        header = apiParams.headers,
        fieldMap = apiParams.params,
        type = type
    )

    // Fixed entries shown before the genres from the server
    genresList.add(DralatraGenreListItem(-1, "All", mutableListOf(Name("eng", "All"), Name("tr", "Hepsi"))))
    genresList.add(DralatraGenreListItem(-2, "Favorites", mutableListOf(Name("eng", "Favorites"), Name("tr", "Favoriler"))))
    genresList.add(DralatraGenreListItem(-3, "Continue To Watch", mutableListOf(Name("eng", "Continue To Watch"), Name("tr", "Izlemeye Devam Et"))))
    // A null response adds nothing and null items are dropped, so the list always starts with ids
    // -1, -2, -3; for example, two server genres give five entries.
    genresList.addAll(response.orEmpty().filterNotNull())


    emit(Resource.success(genresList))
}.catch {
    dralatraGenresError(it)
}
