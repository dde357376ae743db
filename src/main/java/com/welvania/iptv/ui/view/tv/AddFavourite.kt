/*
 * Marks the channel at the fragment's selected position as a favourite, saves it through the view
 * model, adds it to the fragment's favourite list, then passes the live list to markFavourites and
 * redraws the channel adapter.
 */
package com.welvania.iptv.ui.view.tv

import com.rednobody.iptv.R
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.api.models.contentlist.LiveItem
import app.tv.TvPreferences as PreferencesHelper

/**
 * Adds selected TV channel in favorites list
 *
 */
 suspend fun addFavourite(tvFragment: TvFragment) {
    // The cast assumes the adapter holds LiveItem objects; any other item type throws
    // ClassCastException.
    val liveItem = tvFragment.tvChannelAdapter.getItem(tvFragment.selectedChannel) as LiveItem
    tvFragment.binding.channelItem.setItem(liveItem)
    // The flag is set before saveFavorite so the saved item already carries isFav = true.
    liveItem.isFav = true
    tvFragment.getViewModel().saveFavorite(liveItem)
    tvFragment.favouriteChannels.add(liveItem)
    tvFragment.binding.channelItem.favouriteButton.requestFocus()
    // Reset the selection when the favourites genre is shown and no favourites are left
    if (tvFragment.favouriteChannels.size == 0) {
        val preference =
            PreferencesHelper.getValue<Int>(
                tvFragment.requireContext(),
                "lastTvGenrePosition",
                ""
            )
        if ((tvFragment.tvGenreAdapter.getItem(preference) as ContentIndex.Index.Genre).title == tvFragment.getString(
                R.string.favourites
            )
        ) {
            tvFragment.resetSelections()
        }
    }
    // The live list comes from the view model's current value; the !! throws when that value or
    // its data is null.
    tvFragment.markFavourites(tvFragment.getViewModel().contentListLive.value?.data!!.live)
    tvFragment.tvChannelAdapter.notifyDataSetChanged()
}
