/*
 * Focuses the channel list, then selects and smoothly scrolls it to the fragment's selected
 * channel position.
 */
package com.welvania.iptv.ui.view.tv

/**
 * Scroll channel to selected
 *
 */
 suspend fun focusSelectedChannel(tvFragment: TvFragment) {
    tvFragment.binding.channelList.requestFocus()
    tvFragment.binding.channelList.setSelection(tvFragment.selectedChannel)
    tvFragment.binding.channelList.smoothScrollToPosition(tvFragment.selectedChannel)

}
