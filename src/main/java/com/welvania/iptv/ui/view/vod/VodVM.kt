package com.welvania.iptv.ui.view.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.base.BaseDralatraVM
import app.data.resource.Resource
import com.welvania.iptv.database.local.entity.FavVod
import com.welvania.iptv.repository.DralatraRepository
import com.welvania.iptv.repository.VodRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class VodVM(
    private var dralatraRepository: DralatraRepository,
    private val vodRepo: VodRepository
) : BaseDralatraVM() {

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val favorite = MutableLiveData<Boolean>()
    private val genreList = MutableLiveData<Resource<List<DralatraGenreListItem>>>()
    private val languageList = MutableLiveData<Resource<List<DralatraLanguage>>>()
    private val movieYearList = MutableLiveData<Resource<List<DralatraYear>>>()
    val movieList = MutableLiveData<MutableList<MovieList.Data>>()
    private val movieDetail = MutableLiveData<Resource<MovieList.Data>>()

    var movieListData: ArrayList<MovieList.Data> = ArrayList()
    private val page = MutableLiveData<Int>()
    private var job: Job = Job()

    internal val favVodIds = MutableLiveData<List<Long>>()

    fun getGenreList(): LiveData<Resource<List<DralatraGenreListItem>>> {
        // The genre list is fetched only while no data is held; a result with null data, such as a
        // failure, lets the next call fetch again.
        if (genreList.value?.data == null) {
            viewModelScope.launch {
                dralatraRepository.getGenreList().collect(VodGenreCollector(this@VodVM))
            }
        }
        return genreList
    }

    fun getLanguageList(): LiveData<Resource<List<DralatraLanguage>>> {
        if (languageList.value?.data == null) {
            viewModelScope.launch {
                dralatraRepository.getLanguageList().collect(VodLanguageCollector(this@VodVM))
            }
        }
        return languageList
    }

    fun getMovieYearList(): MutableLiveData<Resource<List<DralatraYear>>> {
        // The year list is cached the same way, and is returned as mutable so callers can write to
        // it.
        if (movieYearList.value?.data == null) {
            viewModelScope.launch {
                dralatraRepository.getDralatraMovieYears()
                    .flowOn(Dispatchers.IO)
                    .collect(VodResultCollector(this@VodVM))
            }
        }
        return movieYearList
    }

    fun getMovieList(fieldMap: Map<String, String>) {
        // Each call overwrites job without cancelling the previous one, so an older movie request
        // can still deliver into the collector.
        job = viewModelScope.launch {

            // This launches its own coroutine and returns at once, so the favourite ids are not
            // guaranteed to arrive before the movie results.
            getFavVodIdsForFavIcon()

            dralatraRepository.getMovies(fieldMap).collect(VodMoviesCollector(this@VodVM))
        }
    }

    fun getFavVodIdsForFavIcon() {
        viewModelScope.launch {
            // Each call starts another collector on the favourite-id changes, and none is
            // cancelled until the view model is cleared.
            vodRepo.favIdsChanges().collect(VodFavIdsCollector(this@VodVM))
        }
    }

    suspend fun addFavVod(favVod: FavVod) = vodRepo.addFavVod(favVod)
    suspend fun removeFavVod(vodId: Long) = vodRepo.removeFavVod(vodId)
    suspend fun reloadVods() = vodRepo.reloadVods()
    suspend fun loadFavVods() = vodRepo.loadFavs()
    fun getMovieDetail(movieId: String) {
        viewModelScope.launch {
            // The detail request runs on the IO dispatcher while collection stays in
            // viewModelScope.
            dralatraRepository.getDralatraMovieDetail(movieId)
                .flowOn(Dispatchers.IO)
                .collect(VodStatusCollector(this@VodVM))
        }
    }
}
