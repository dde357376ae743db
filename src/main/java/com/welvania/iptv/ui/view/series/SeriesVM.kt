package com.welvania.iptv.ui.view.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.resource.Resource
import app.iptv.core.data.local.entity.PlaybackPosition
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage
import com.welvania.iptv.api.models.dralatra.series.Data
import com.welvania.iptv.api.models.dralatra.year.DralatraYear
import com.welvania.iptv.base.BaseVM
import com.welvania.iptv.data.Status
import com.welvania.iptv.database.room.entity.FavoriteSeries
import com.welvania.iptv.repository.DralatraRepository
import com.welvania.iptv.repository.SeriesRepository
import com.welvania.iptv.repository.getDralatraGenres
import com.welvania.iptv.repository.getDralatraLanguage
import com.welvania.iptv.repository.getDralatraSeries
import com.welvania.iptv.repository.getDralatraSeriesDetail
import com.welvania.iptv.repository.getDralatraSeriesYears
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The series screens' state, shared over the nav graph: genres, the pages of series loaded so far,
 * the favourite ids, the year and language lists, and the flags the year and language dialogs set.
 */
class SeriesVM(
    private val dralatraRepository: DralatraRepository,
    val repository: SeriesRepository
) : BaseVM() {

    val isLoading = MutableLiveData<Boolean>()
    val showPageNo = MutableLiveData<Boolean>()
    /** The same list each time, grown page by page, so the grid's adapter sees new pages. */
    val seriesList = MutableLiveData<List<Data>>()
    val totalCount = MutableLiveData<Int>()
    val favSeriesIds = MutableLiveData<List<Long>>()
    val genreList = MutableLiveData<Resource<List<DralatraGenreListItem>>>()
    val yearList = MutableLiveData<Resource<List<DralatraYear>>>()
    private val languageList = MutableLiveData<Resource<List<DralatraLanguage>>>()

    /** Set by the year dialog when another year is chosen. */
    @JvmField
    val yearChanged = MutableLiveData<Boolean>()

    /** Set by the language dialog when another language is chosen. */
    @JvmField
    val languageChanged = MutableLiveData<Boolean>()

    /**
     * The pages loaded so far, in load order; only clearSeries empties it.
     */
    private val series = ArrayList<Data>()
    /** The loads into the list shown: clearSeries cancels them, so none lands in the next list. */
    private val seriesLoads by lazy { SupervisorJob(viewModelScope.coroutineContext[Job]) }
    private var favIdsJob: Job? = null

    fun getGenreList() {
        viewModelScope.launch {
            dralatraRepository.getDralatraGenres("series").collect { genreList.value = it }
        }
    }

    /** Loads one page and adds it to the series loaded so far. */
    fun getSeries(fieldMap: Map<String, String>) {
        // Runs under seriesLoads, a SupervisorJob child of the view model's job: onCleared still
        // cancels it, and one failed page leaves the other loads running.
        viewModelScope.launch(seriesLoads) {
            dralatraRepository.getDralatraSeries(fieldMap).collect { resource ->
                when (resource.status) {
                    Status.LOADING -> isLoading.value = true
                    Status.ERROR -> isLoading.value = false
                    Status.SUCCESS -> {
                        val favIds = favSeriesIds.value.orEmpty()
                        val page = resource.data?.data.orEmpty()
                        // Favourites are marked from the ids known at this moment; ids that arrive
                        // later do not update pages already loaded.
                        page.forEach { it.isFav = it.id?.toLong() in favIds }
                        // Appends to the list, so pages build up until clearSeries.
                        series.addAll(page)
                        // A missing total reads as 0.
                        totalCount.value = resource.data?.total ?: 0
                        showPageNo.value = series.isNotEmpty()
                        seriesList.value = series
                        isLoading.value = false
                    }
                }
            }
        }
    }

    fun clearSeries() {
        // cancelChildren leaves seriesLoads itself active, so later getSeries calls still run
        // under it.
        seriesLoads.cancelChildren()
        series.clear()
    }

    /** Keeps favSeriesIds up to date with the database; a second call replaces the first. */
    fun getFavSeriesIdsForFavIcon() {
        favIdsJob?.cancel()
        favIdsJob = viewModelScope.launch {
            repository.favSeriesIds().collect { favSeriesIds.value = it }
        }
    }

    suspend fun addFavSeries(favoriteSeries: FavoriteSeries) = repository.addFavSeries(favoriteSeries)

    suspend fun removeFavSeries(seriesId: Long) = repository.removeFavSeries(seriesId)

    fun getSeriesYearList() {
        viewModelScope.launch {
            dralatraRepository.getDralatraSeriesYears().collect { yearList.value = it }
        }
    }

    /** The language list, loaded once. */
    fun getLanguageList(): LiveData<Resource<List<DralatraLanguage>>> {
        // Only a value that holds data stops further loads; until then, each call launches another
        // collection.
        if (languageList.value?.data == null) {
            viewModelScope.launch {
                dralatraRepository.getDralatraLanguage().collect {
                    // Null items are dropped, while status, message and throwable pass through
                    // unchanged.
                    languageList.value = Resource(it.status, it.data?.filterNotNull(), it.message, it.throwable)
                }
            }
        }
        return languageList
    }

    /** One series with its seasons and episodes. */
    fun getSeriesDetail(id: String): Flow<Resource<Data?>> = dralatraRepository.getDralatraSeriesDetail(id)

    /** Where the series' playback stopped last, or null. */
    fun seriesHistory(seriesId: Long): Flow<PlaybackPosition?> = repository.seriesHistory(seriesId)

    suspend fun saveSeriesHistory(position: PlaybackPosition) = repository.saveSeriesHistory(position)

    suspend fun resetHistory() = repository.clearSeriesHistory()

    suspend fun resetFavorites() = repository.clearFavSeries()
}
