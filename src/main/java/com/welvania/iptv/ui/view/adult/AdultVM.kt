/*
 * Loads the genre list and the movie list for the adult VOD screen by collecting repository flows
 * in viewModelScope, and exposes both as LiveData for the fragment to observe. Each flow is
 * collected only when the fragment calls the matching method.
 */
package com.welvania.iptv.ui.view.adult

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.resource.Resource
import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem
import com.welvania.iptv.api.models.dralatra.movies.MovieList
import com.welvania.iptv.base.BaseVM
import com.welvania.iptv.repository.DralatraRepository
import com.welvania.iptv.repository.TvRepository
import com.welvania.iptv.repository.getDralatraAdultGenres
import com.welvania.iptv.repository.getDralatraMovies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AdultVM @Inject constructor(
    private var dralatraRepository: DralatraRepository,
    tvRepository: TvRepository
) : BaseVM() {

    /**
     * Holds the whole Resource, so observers get the wrapper and must read its data themselves;
     * both the list and its items may be null.
     */
    val genres: MutableLiveData<Resource<List<DralatraGenreListItem?>?>> = MutableLiveData()
    @JvmField
    val adultList: MutableLiveData<List<MovieList.Data>> = MutableLiveData()
    @JvmField
    var movies = ArrayList<MovieList.Data>()
    val selectedGenre = MutableLiveData<Int>()

    /**
     * Every value the flow emits is posted as is, so a later emission replaces the earlier one and
     * an emission without data reaches observers too.
     */
    fun getAdultGenres() {
        viewModelScope.launch {
            dralatraRepository.getDralatraAdultGenres().collect { genres.value = it }
        }
    }

    fun getAdultList(fieldMap: Map<String, String>) {
        viewModelScope.launch {
            // Only the inner data list is kept; states without a response (loading, error) post nothing.
            dralatraRepository.getDralatraMovies(fieldMap).collect { it.data?.let { response -> adultList.value = response.data } }
        }
    }


}
