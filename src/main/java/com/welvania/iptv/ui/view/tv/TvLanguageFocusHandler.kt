/*
 * On focus change, sets the language adapter's selectedPosition to the saved language position,
 * using the same GsonHelper and PreferencesHelper lookup as the genre handler, then redraws the
 * list.
 */
package com.welvania.iptv.ui.view.tv

import app.tv.TvPreferences as PreferencesHelper
import app.tv.Outlines as GsonHelper

internal class TvLanguageFocusHandler(private val fragment: TvFragment) {
    fun onFocusChange() {
        val adapter = fragment.tvLanguageAdapter
        // Highlight the last saved language position
        val key = GsonHelper.readString(fragment, "requireContext()", "lastTvLanguagePosition", "")
        val defValue = PreferencesHelper.instance.b_3.k
        // The as Int cast throws if readAs yields a non-Int value.
        adapter.selectedPosition = GsonHelper.readAs(Int::class.java, defValue, PreferencesHelper.instance, key) as Int
        adapter.notifyDataSetChanged()
        fragment.tvLanguageAdapter.notifyDataSetChanged()
    }
}
