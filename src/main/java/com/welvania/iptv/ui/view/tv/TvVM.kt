/*
 * ViewModel for the live TV screen that loads a content index and a channel list from
 * RedIptvRepository and reads stored favourite channels from TvRepository's DAO. Remote results
 * are posted into LiveData fields, and each field is fetched only when it holds no data yet.
 * downloadContent chains the two remote loads, so the channel list is requested only after the
 * index has produced data. The filtering and grouping methods only transform lists they are given.
 * getAllFavChannels keeps at most one favourites collector running, using favChannelsJob.
 */
package com.welvania.iptv.ui.view.tv

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.base.BaseVM
import com.welvania.iptv.repository.RedIptvRepository
import com.welvania.iptv.repository.TvRepository
import app.data.resource.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch

class TvVM(
    val context: Context,
    val redIptvRepository: RedIptvRepository, val tvRepository: TvRepository
) : BaseVM() {

    val contentIndexLive = MutableLiveData<Resource<ContentIndex>>()
    @JvmField val contentListLive = MutableLiveData<Resource<ContentList>>()
    @JvmField val favChannelsLive = MutableLiveData<List<LiveItem>>()
    val playableUrlLive = MutableLiveData<String>()

    val filteredChannelsLive = MutableLiveData<List<LiveItem>>()
    /**
     * Empties the stored live-item table.
     */
    suspend fun refresh() {
        tvRepository.liveItemDao.clearAll()
    }

    fun filterChannels(
        genreId: String, text: String,
        channelList: List<LiveItem>
    ): List<LiveItem> {
        // Genre "3" is left out when all genres ("-21") are selected
        val filteredByLanguage = channelList.filter { it ->
            val same: Boolean
            // With genreId "-21", an item of genre "5" is kept and one of genre "3" is dropped.
            // With genreId "7", only genre "7" items pass.
            same = (it.genreId != "3" && genreId == "-21") || (it.genreId == genreId)
            same
        }
        val filteredByKeyword =
            filteredByLanguage.filter { it.title!!.contains(text, true) }
        return filteredByKeyword
    }

    /**
     * Index emissions without data are dropped. Each remaining one switches to the channel-list
     * LiveData, and flatMapConcat collects those inner flows one after another. Emissions from the
     * channel list that have no data are filtered out too.
     */
    fun downloadContent(): Flow<Resource<ContentList>> = getContentIndex().asFlow()
        .filter { it.data != null }
        .flatMapConcat { getContentList().asFlow() }
        .filter { it.data != null }
        .catch { n1.a.b.a(it) }

    fun filterChannelsByCategory(
        type: String?, id: String?,
        contentList: ContentList
    ): List<LiveItem> {
        // "-21" is the id of the "ALL" entry
        if (id == "-21") {
            // Returns the list unsorted, unlike the filtered branches.
            return contentList.live
        }

        // Only "1" selects languages; any other type, including null, filters by country.
        val isLanguage = type == "1"
        // Any id other than "-21" must be non-null, or this throws.
        id!!
        val channelsWithTypedId = mutableListOf<LiveItem>()
        if (isLanguage) {
            contentList.live.forEach {
                if (it.languageId == id) {
                    channelsWithTypedId.add(it)
                }

            }
            return channelsWithTypedId.sortedBy { it.title }
        }
        contentList.live.forEach {
            if (it.countryId == id) {
                channelsWithTypedId.add(it)
            }

        }
        return channelsWithTypedId.sortedBy { it.title }
    }

    fun getCountriesAndLanguages(contentIndex: ContentIndex?): List<ContentIndex.CountryAndLanguage> {
        val result = mutableListOf<ContentIndex.CountryAndLanguage>()
        // Groups are visited in their sort order. A group with itemType "2" picks the country
        // whose id equals its itemId; with "1" it picks the matching language. Each match becomes
        // an entry carrying the group's sort.
        contentIndex!!.index!!.groups!!.sortedBy { it?.sort }.forEach<ContentIndex.Index.Group?> { group ->
            contentIndex.index!!.countries!!.forEach<ContentIndex.Index.Country?> { country ->
                if (group!!.itemType == "2" && (country!!.id == group.itemId)) {
                    result.add(
                        ContentIndex.CountryAndLanguage(
                            country.name,
                            country.id, "2", group.sort
                        )
                    )
                }
            }
            contentIndex.index.languages!!.forEach<ContentIndex.Index.Language?> { lang ->

                if (group!!.itemType == "1" && (lang!!.id == group.itemId)) {
                    result.add(
                        ContentIndex.CountryAndLanguage(
                            lang.title,
                            lang.id, "1", group.sort
                        )
                    )
                }
            }
        }
        // The ALL entry uses id "-21" and type "1", matching the checks in filterChannels and
        // filterChannelsByCategory. Its sort is "0", and the final sort compares sort values as
        // strings.
        result.add(0, ContentIndex.CountryAndLanguage("ALL", "-21", "1", "0"))
        return result.sortedBy { it.sort }
    }


    fun getContentList(): LiveData<Resource<ContentList>> {
        // A held value whose data is null, such as a loading or error resource, starts another
        // request. postValue lets the collector run off the main thread.
        if (contentListLive.value?.data == null)
            viewModelScope.launch {
                redIptvRepository.getContentList().collect {
                    contentListLive.postValue(it)
                }
            }
        return contentListLive
    }

    fun getContentIndex(): LiveData<Resource<ContentIndex>> {
        // Same caching rule as getContentList: a request starts only while no data is held.
        if (contentIndexLive.value?.data == null)
            viewModelScope.launch {
                redIptvRepository.getContentIndex().collect {
                    contentIndexLive.postValue(it)
                }
            }
        return contentIndexLive
    }


    suspend fun saveFavorite(channel: LiveItem?) {
        tvRepository.liveItemDao.saveFavorite(channel)
    }

    /**
     * The running favourites collector, replaced by each getAllFavChannels call.
     */
    private var favChannelsJob: Job? = null

    /**
     * Each call cancels the previous collector and starts a new one that keeps posting until the
     * next call or until the ViewModel is cleared.
     */
    fun getAllFavChannels(languageId: String, type: String?) {
        favChannelsJob?.cancel()
        favChannelsJob = viewModelScope.launch {
            favChannelsOf(languageId, type).collect {
                favChannelsLive.postValue(it)
            }
        }
    }

    /** The stored favourites as [filterChannelsByCategory] picks channels: all for "-21" (ALL), type "1" by language, else by country. */
    private fun favChannelsOf(id: String, type: String?) = with(tvRepository.liveItemDao) {
        // Each DAO query is expected to be a Flow, which the caller collects until cancelled.
        if (id == "-21") findAll() else if (type == "1") findByLanguageId(id) else findByCountryId(id)
    }

    fun getPlayableUrl(url: String): Flow<Resource<String>> =
        tvRepository.playerRepository.getPlayableUrl(url)

    /** contentListLive, under the name the catalogue observer reads. */
    @JvmField
    val contentList = contentListLive

    /** getCountriesAndLanguages, under the name the catalogue observer calls. */
    fun buildCountryList(contentIndex: ContentIndex?) = getCountriesAndLanguages(contentIndex)

    /** Removes the channel with that content id from the stored channels. */
    suspend fun deleteFavorite(contentId: Long) {
        tvRepository.liveItemDao.deleteFavorite(contentId)
    }

    /** The channel's programme guide (XMLTV at [url]) as a [com.welvania.iptv.api.models.epg.Tv]. */
    fun getEpg(url: String) = tvRepository.playerRepository.getEpg(url)
}
