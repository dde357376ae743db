/*
 * Hands out the fragment's default ViewModel factory whenever this function object is called.
 */
package com.welvania.iptv.ui.view.settings

import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(val fragment: UserSettingsFragment): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }
}
