/*
 * Selects the channel-list position stored as JSON under lastTvChannelPosition and scrolls it into
 * view, leaving the player alone.
 */
package com.welvania.iptv.ui.view.adult

import app.prefs.PreferencesHelper
import kotlinx.serialization.decodeFromString

suspend fun AdultLiveFragment.scrollToLastTvChannel() {
    val binding = binding!!
    binding.tvChannelList.setSelection(PreferencesHelper.json.decodeFromString<Int>(
        PreferencesHelper.getSharedPreferences(requireContext()).getString("lastTvChannelPosition", "")!!))
    // The scroll uses the same stored position as the selection.
    binding.tvChannelList.smoothScrollToPosition(
        PreferencesHelper.json.decodeFromString<Int>(
            PreferencesHelper.getSharedPreferences(requireContext()).getString("lastTvChannelPosition", "")!!
        )
    )
}
