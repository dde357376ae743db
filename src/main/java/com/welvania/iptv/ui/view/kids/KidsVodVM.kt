package com.welvania.iptv.ui.view.kids

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.ui.view.vod.VodVM

/** The view model's movie list (pages appended), as the kids screen observes it. */
val VodVM.movieListLiveData: LiveData<MutableList<MovieList.Data>>
    get() = movieList

/** The kids language and year dialogs' reload signal: raised after a new choice. */
val VodVM.requestStatus: LiveData<Boolean>
    get() = favorite

/** The details of the film last asked for with getMovieDetail. */
val VodVM.vodDetails: LiveData<Resource<MovieList.Data>>
    get() = movieDetail

/** Starts the movie list again from [list] (the kids screen clears it before a first page). */
fun VodVM.setMovieList(list: ArrayList<MovieList.Data>) {
    movieListData = list
    movieList.value = list
}
