/*
 * Clicks the channel-list item at the position stored as JSON under lastTvChannelPosition, so the
 * list's item click listener tunes that channel.
 */
package com.welvania.iptv.ui.view.adult

import app.prefs.PreferencesHelper
import kotlinx.serialization.decodeFromString

suspend fun AdultLiveFragment.performLastChannelClick() {
    val binding = binding!!
    // An empty list (no adult channels) has no channel to tune.
    if (binding.tvChannelList.adapter.isEmpty) return
    // The stored position is read and decoded three times: for the view, the position and the id.
    val view2 = binding.tvChannelList.adapter.getView(
        PreferencesHelper.json.decodeFromString<Int>(PreferencesHelper.getSharedPreferences(requireContext()).
        getString("lastTvChannelPosition", "")!!), null, null)
    binding.tvChannelList.performItemClick(view2,
        PreferencesHelper.json.decodeFromString<Int>(PreferencesHelper.getSharedPreferences(requireContext()).getString("lastTvChannelPosition", "")!!),
        PreferencesHelper.json.decodeFromString<Int>(PreferencesHelper.getSharedPreferences(requireContext()).
        getString("lastTvChannelPosition", "")!!).toLong()
    )
}
