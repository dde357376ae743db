/*
 * On focus change, sets the genre adapter's selectedPosition to the saved genre position, using
 * the same GsonHelper and PreferencesHelper lookup as the channel click, then redraws the list.
 */
package com.welvania.iptv.ui.view.tv

import app.tv.TvPreferences as PreferencesHelper
import app.tv.Outlines as GsonHelper

internal class TvGenreFocusHandler(private val fragment: TvFragment) {
    fun onFocusChange() {
        val adapter = fragment.tvGenreAdapter
        // Highlight the last saved genre position
        val key = GsonHelper.readString(fragment, "requireContext()", "lastTvGenrePosition", "")
        val defValue = PreferencesHelper.instance.b_3.k
        // The as Int cast throws if readAs yields a non-Int value.
        adapter.selectedPosition = GsonHelper.readAs(Int::class.java, defValue, PreferencesHelper.instance, key) as Int
        adapter.notifyDataSetChanged()
        fragment.tvGenreAdapter.notifyDataSetChanged()
    }
}
