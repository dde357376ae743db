package com.welvania.iptv.ui.view.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The settings screens' shared state, scoped to the navigation graph. */
class SettingsVM : ViewModel() {
    /** A change asks the settings menu to rebuild its entries (SettingsMenuObserver). */
    val menuState = MutableLiveData<Boolean>()

    /** A change of the app's language; the general settings relabel themselves. */
    val language = MutableLiveData<String>()

    /** The child lock as the general settings last set it. */
    @JvmField
    val childLock = MutableLiveData<Boolean>()
}
