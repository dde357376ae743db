/*
 * Drives the general settings screen: it attaches click listeners to the quality, adult-lock and
 * PIN rows, fills the adult-lock label from AppState.childLockEnabled, and fills the quality label
 * from stored preferences. updateQualitySelection and refreshLanguage read that state again.
 * refreshLanguage runs each time the language LiveData of the nav-graph-scoped SettingsVM emits,
 * so the labels follow a language change.
 */
package com.welvania.iptv.ui.view.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import app.prefs.PreferencesHelper
import app.state.AppState
import app.settings.listeners.GeneralSettingsChildLockClickListener
import app.settings.listeners.GeneralSettingsLanguageObserver
import app.settings.listeners.GeneralSettingsPinClickListener
import app.settings.listeners.GeneralSettingsQualityClickListener
import com.rednobody.iptv.R
import kotlinx.serialization.decodeFromString

class GeneralSettingsFragment : Hilt_GeneralSettingsFragment(R.layout.fragment_general_settings) {
    companion object {
        const val initialPosition = 0
    }

    /**
     * Scoped to the nav_graph back-stack entry, so this is the same SettingsVM instance whose
     * menuState SettingsFragment observes.
     */
    private val settingsVmLazy = navGraphViewModels<SettingsVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    val settingsVM get() = settingsVmLazy.value

    private val qualityOptions =
        arrayOf(
            "SD",
            "HD",
            "FHD",
            "4K"
        ).toList()

    /**
     * The preference is read and decoded inside the find lambda, once per option until one matches
     * exactly. With no stored key the default decodes to FHD, and a value that is not a JSON
     * string makes decodeFromString throw.
     */
    fun updateQualitySelection() {
        // The stored quality is JSON-encoded; no match leaves the selection empty
        val qualityModeStr =
            qualityOptions.find { option ->
                option == PreferencesHelper.json.decodeFromString<String>(
                    PreferencesHelper.getPreferences(requireContext()).getString(
                        "channelQuality",
                        "\"FHD\""
                    )!!
                )
            }
                ?: ""

        // Throws NullPointerException when binding is null.
        val binding = binding!!
        binding.selectedQuality = qualityModeStr
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val binding = binding!!
        if ("iptv" == "sumadtv"){
            binding.constrainAdult.visibility = View.INVISIBLE
        }
        binding.constrainQuality.setOnClickListener(GeneralSettingsQualityClickListener(this))

        binding.constrainAdult.setOnClickListener(GeneralSettingsChildLockClickListener(this))

        binding.constrainPin.setOnClickListener(GeneralSettingsPinClickListener(this))

        binding.setAdultLockStatus(
            if (AppState.childLockEnabled)
                requireContext().getString(R.string.on)
            else
                requireContext().getString(
                    R.string.off
                )
        )

        updateQualitySelection()

        // LiveData hands its current value to a new observer, so refreshLanguage can run right
        // after view creation; tying it to viewLifecycleOwner removes the observer when the view
        // is destroyed.
        settingsVM.language.observe(viewLifecycleOwner, GeneralSettingsLanguageObserver(this))
    }

    /** Sets the labels again after a change of language (GeneralSettingsLanguageObserver). */
    fun refreshLanguage() {
        binding!!.setAdultLockStatus(getString(if (AppState.childLockEnabled) R.string.on else R.string.off))
        updateQualitySelection()
    }
}
