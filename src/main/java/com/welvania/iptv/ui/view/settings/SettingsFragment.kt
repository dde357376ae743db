/*
 * Hosts the settings screen: a menu list and a child container showing the chosen category's
 * fragment. onCreate builds the menu labels, then onViewCreated selects the stored category,
 * attaches the adapter and listeners, and observes menuState of the shared SettingsVM.
 * selectedCategory sits in the companion object, so every instance shares it.
 * selectedCategoryPosition is per instance and picks the label on view creation.
 */
package com.welvania.iptv.ui.view.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import app.di.modules.model.DeviceInfo
import app.settings.listeners.SettingsFocusChangeListener
import app.settings.listeners.SettingsMenuItemClickListener
import app.settings.listeners.SettingsMenuObserver
import app.ui.settings.adapters.SettingsMenuAdapter
import com.rednobody.iptv.R

class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {
    companion object {
        @JvmField
        var selectedCategory = ""
    }

    lateinit var settingsMenu: ArrayList<String>

    /**
     * replace drops whatever fragment the container holds. There is no addToBackStack, so Back
     * does not return to the previous category, and commit applies the change asynchronously.
     */
    fun showFragment(someFragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.container, someFragment)
            commit()
        }
    }

    /**
     * Must index settingsMenu, 0 to 4, or onViewCreated throws IndexOutOfBoundsException.
     */
    @JvmField
    var selectedCategoryPosition = 0

    lateinit var deviceInfo: DeviceInfo

    @SuppressLint("LogNotTimber", "UseCompatLoadingForDrawables")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val binding = binding!!
        binding.lvSettingsMenu.requestFocus()

        // User settings are shown first; a view created again keeps the category shown before.
        if (childFragmentManager.findFragmentById(R.id.container) == null) showFragment(UserSettingsFragment())
        binding.deviceInfo = deviceInfo

        selectedCategory = settingsMenu[selectedCategoryPosition]
        var selectedCategoryItemPosition = 0
        val menuCount = settingsMenu.size
        // Finds the first index holding the selected label, leaving 0 when the label is at index 0
        // or absent; with position 3, the transfer label is found at 3.
        for (i in 1 until menuCount) {
            if (settingsMenu[i] == selectedCategory) {
                selectedCategoryItemPosition = i
                break
            }
        }
        binding.lvSettingsMenu.setSelection(selectedCategoryItemPosition)
        binding.lvSettingsMenu.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedCategoryItemPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.lvSettingsMenu.onFocusChangeListener = SettingsFocusChangeListener(this)

        settingsVmLazy.value.menuState.observe(viewLifecycleOwner, SettingsMenuObserver(this))

        val adapter = SettingsMenuAdapter(requireContext(), settingsMenu)
        binding.lvSettingsMenu.adapter = adapter
        binding.lvSettingsMenu.dividerHeight = 10
        binding.lvSettingsMenu.onItemClickListener = SettingsMenuItemClickListener(this, adapter)
    }

    /**
     * The order fixes the positions: 0 user settings, 1 general, 2 mobile, 3 transfer, 4 content
     * settings. The labels are localized, so matching by label follows the current language.
     */
    fun buildSettingsMenu(): ArrayList<String> =
        arrayOf(
            getString(R.string.user_settings_),
            getString(R.string.general_settings),
            getString(R.string.mobile),
            getString(R.string.transfer),
            getString(
                R.string.content_settings
            )
        ).toCollection(ArrayList())

    /** showFragment, under the name the menu's click listener calls. */
    fun openFragment(someFragment: Fragment) = showFragment(someFragment)

    private val settingsVmLazy = navGraphViewModels<SettingsVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here because onViewCreated reads settingsMenu and runs after onCreate.
        settingsMenu = buildSettingsMenu()
    }
}
