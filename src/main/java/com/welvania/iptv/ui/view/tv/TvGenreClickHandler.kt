/*
 * Restores the channel list's selection after a genre click: it waits 200 ms, reads the saved
 * channel position through GsonHelper and PreferencesHelper, then passes it to
 * ViewUtils.restoreSelection.
 */
package com.welvania.iptv.ui.view.tv

import app.tv.TvPreferences as PreferencesHelper
import app.util.ViewUtils
import app.tv.Outlines as GsonHelper
import kotlinx.coroutines.delay

internal class TvGenreClickHandler(private val fragment: TvFragment) {
    suspend fun onClick() {
        // Give the channel list time to refresh before restoring the saved position
        delay(200)
        val lv = fragment.binding.tvChannelList
        val adapter = fragment.tvChannelAdapter
        val key = GsonHelper.readString(fragment, "requireContext()", "lastTvChannelPosition", "")
        val defValue = PreferencesHelper.instance.b_3.k
        // The as Int cast throws if readAs returns anything that is not an Int.
        val pos = GsonHelper.readAs(Int::class.java, defValue, PreferencesHelper.instance, key) as Int
        ViewUtils.restoreSelection(lv, adapter, pos)
    }
}
