/*
 * Clears the favourite flag on the selected channel, saves it and deletes its favourite record
 * through the view model, removes its entries from the fragment's favourite list, and redraws the
 * channel adapter.
 */
package com.welvania.iptv.ui.view.tv

import com.rednobody.iptv.R
import com.welvania.iptv.api.models.contentindex.ContentIndex
import com.welvania.iptv.api.models.contentlist.LiveItem
import app.tv.TvPreferences as PreferencesHelper

/**
 * Removes selected TV channel from favorites list
 *
 */
 suspend fun removeFavourite(tvFragment: TvFragment) {
    val liveItem = tvFragment.tvChannelAdapter.getItem(tvFragment.selectedChannel) as LiveItem
    tvFragment.binding.channelItem.setItem(liveItem)
    liveItem.isFav = false
    tvFragment.binding.channelItem.infoButton.requestFocus()
    tvFragment.getViewModel().saveFavorite(liveItem)
    // The !! throws when the item has no content id, so favourite deletion requires every live
    // item to carry one.
    tvFragment.getViewModel().deleteFavorite(liveItem.contentId!!.toLong())
    // Matching by contentId rather than by object removes every copy of the channel, including
    // duplicates or separately created instances.
    tvFragment.favouriteChannels.removeAll { it.contentId == liveItem.contentId }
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
    tvFragment.tvChannelAdapter.notifyDataSetChanged()
}
