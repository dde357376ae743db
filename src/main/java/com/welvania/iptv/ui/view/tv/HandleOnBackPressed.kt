/*
 * Suspends for 800 ms without blocking the thread, then focuses the channel list and selects and
 * scrolls it to the selected channel.
 */
package com.welvania.iptv.ui.view.tv

import kotlinx.coroutines.delay

/**
 * On back pressed callback
 *
 */
 suspend fun focusChannelListAfterBackPress(tvFragment: TvFragment) {
    delay(800)
    tvFragment.binding.channelList.requestFocus()
    tvFragment.binding.channelList.setSelection(tvFragment.selectedChannel)
    tvFragment.binding.channelList.smoothScrollToPosition(tvFragment.selectedChannel)
}
