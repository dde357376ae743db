/*
 * Waits 200 ms, then sets the channel adapter on the channel list with the position saved under
 * lastTvChannelPosition selected. That position is decoded from preferences as a JSON integer, and
 * a missing channel adapter throws.
 */
package com.welvania.iptv.ui.view.tv

import app.tv.Outlines as GsonHelper
import app.util.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

    internal suspend fun TvFragment.setGenreFirstDelayed() {
        delay(200)
        val view = binding.tvChannelList
        val adapter = tvChannelAdapter ?: error("tvChannelAdapter")
        val index = GsonHelper.json.decodeFromString<Int>(
            GsonHelper.getString(requireContext(), "lastTvChannelPosition", "")!!
        )
        ViewUtils.setAdapterAndSelection(view, adapter, index)
    }
