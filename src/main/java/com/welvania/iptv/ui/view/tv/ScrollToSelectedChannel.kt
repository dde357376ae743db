package com.welvania.iptv.ui.view.tv

import kotlinx.coroutines.delay

/**
 * Waits, then focuses and scrolls the channel list to the selected channel
 *
 */
 suspend fun scrollToSelectedChannel(tvFragment: TvFragment) {
    // Waits 800 ms, then runs the same steps as focusChannelListAfterBackPress.
    delay(800)
    tvFragment.binding.channelList.requestFocus()
    tvFragment.binding.channelList.setSelection(tvFragment.selectedChannel)
    tvFragment.binding.channelList.smoothScrollToPosition(tvFragment.selectedChannel)
}
