/*
 * Reloads channels for a search text using the remembered genre and country. It stores the text on
 * the fragment and reads the saved genre and language list positions from GsonHelper preferences.
 * It looks up the matching items in the fragment's adapters, then passes the country, genre id and
 * text to loadChannels. Both adapters must already be set, or error throws.
 */
package com.welvania.iptv.ui.view.tv

import app.tv.Outlines as GsonHelper
import com.welvania.iptv.api.models.contentindex.ContentIndex
import kotlinx.serialization.decodeFromString

    class SearchChannelsCallback(
        private val fragment: TvFragment,
    ) : Function1<String?, Unit> {
        override fun invoke(text: String?) {
            // A null text throws here, before any lookup.
            fragment.pendingText = text!!

            val genres = fragment.tvGenreAdapter ?: error("tvGenreAdapter")
            // The saved position is decoded as a JSON integer, so a stored value that is not one
            // throws.
            val genreIndex = GsonHelper.json.decodeFromString<Int>(
                GsonHelper.getString(fragment.requireContext(), "lastTvGenrePosition", "")!!
            )
            val genre = genres.getItem(genreIndex) as ContentIndex.Index.Genre

            val countries = fragment.tvLanguageAdapter ?: error("tvLanguageAdapter")
            val countryIndex = GsonHelper.json.decodeFromString<Int>(
                GsonHelper.getString(fragment.requireContext(), "lastTvLanguagePosition", "")!!
            )
            val country = countries.getItem(countryIndex) as ContentIndex.CountryAndLanguage

            fragment.loadChannels(country, genre.id!!, fragment.pendingText)
        }
    }
