package com.welvania.iptv.ui.view.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.vod.VodFavIdsCollector
import app.vod.VodGenreCollector
import app.vod.VodLanguageCollector
import app.vod.VodMoviesCollector
import app.vod.VodResultCollector
import app.vod.VodStatusCollector
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.base.BaseDralatraVM
import app.data.resource.Resource
import com.welvania.iptv.database.entity.vod.VodWatchHistory
import com.welvania.iptv.database.local.entity.FavVod
import com.welvania.iptv.repository.DralatraRepository
import com.welvania.iptv.repository.VodRepository
import com.welvania.iptv.repository.getDralatraMovieDetail
import com.welvania.iptv.repository.getDralatraMovieYears
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class VodVM(
    private var dralatraRepository: DralatraRepository,
    private val vodRepo: VodRepository
) : BaseDralatraVM() {

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val error = MutableLiveData<Boolean>()
    @JvmField val favorite = MutableLiveData<Boolean>()
    @JvmField val genreList = MutableLiveData<Resource<List<DralatraGenreListItem>>>()
    @JvmField val languageList = MutableLiveData<Resource<List<DralatraLanguage>>>()
    @JvmField val movieYearList = MutableLiveData<Resource<List<DralatraYear>>>()
    @JvmField val movieList = MutableLiveData<MutableList<MovieList.Data>>()
    @JvmField val movieDetail = MutableLiveData<Resource<MovieList.Data>>()

    @JvmField var movies: ArrayList<MovieList.Data> = ArrayList()
    @JvmField val page = MutableLiveData<Int>()
    @JvmField var job: Job = Job()

    @JvmField val favVodIds = MutableLiveData<List<Long>>()

    private var favIdsJob: Job? = null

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

            // This launches its own coroutine and returns at once; the first favourite ids are
            // awaited here, as the movie collector reads them.
            getFavVodIdsForFavIcon()
            if (favVodIds.value == null) favVodIds.value = vodRepo.favIdsChanges().first()

            dralatraRepository.getMovies(fieldMap).collect(VodMoviesCollector(this@VodVM))
        }
    }

    /** The accumulated movie list as LiveData (KidsFragment's name). */
    val movieListLiveData: LiveData<MutableList<MovieList.Data>> get() = movieList

    /** Replaces the accumulated movies, e.g. with an empty list before another genre loads. */
    fun setMovieList(list: ArrayList<MovieList.Data>) {
        movies = list
    }

    /** A movie search: the list request with the search fields (query, ...) in the map. */
    fun searchMovies(fieldMap: Map<String, String>): LiveData<Resource<MovieList>> =
        dralatraRepository.getMovies(fieldMap).asLiveData()

    /** The favourite movie ids as stored now. */
    suspend fun loadFavVodIds(): List<Long> = vodRepo.favIdsChanges().first()

    /** The ids of the movies with a stored position ("Continue To Watch"). */
    suspend fun loadWatchedVodIds(): List<Long> = vodRepo.watchedIds().first()

    /** Where the movie stopped, null when it never played (the details offer the resume then). */
    fun vodHistory(vodId: Long): Flow<VodWatchHistory?> = vodRepo.vodHistory(vodId)

    fun getFavVodIdsForFavIcon() {
        if (favIdsJob?.isActive == true) return
        favIdsJob = viewModelScope.launch {
            // A single collector on the favourite-id changes runs until the view model is
            // cleared.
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

    /** The info screen's subtitle names come from the language list. */
    fun getSubtitles(): LiveData<Resource<List<DralatraLanguage>>> = getLanguageList()
}
