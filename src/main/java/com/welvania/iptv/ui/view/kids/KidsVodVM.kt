package com.welvania.iptv.ui.view.kids

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.ui.view.vod.VodVM

/** The kids language and year dialogs' reload signal: raised after a new choice. */
val VodVM.requestStatus: LiveData<Boolean>
    get() = favorite

/** The details of the film last asked for with getMovieDetail. */
val VodVM.vodDetails: LiveData<Resource<MovieList.Data>>
    get() = movieDetail
