package com.welvania.iptv.ui.view.settings

import android.content.Intent
import app.settings.listeners.SettingsActivationFilter
import app.settings.listeners.UserSettingsActivationCollector

// Collects the activation flow for the entered code and passes each result on to the fragment.
class ActivationSubmitter(
    private val code: String,
    private val settingsUserCodeVM: Lazy<SettingsUserCodeVM>,
    private val fragment: UserSettingsFragment,
    private val intent: Intent
) {
    suspend fun submit() {
        // Each emission from the activation flow passes through the filter, keyed by the code,
        // before reaching the collector.
        settingsUserCodeVM.value.repository.getActivation(code).collect(
            SettingsActivationFilter(
                UserSettingsActivationCollector(
                    fragment,
                    intent,
                    code
                ), code
            )
        )
    }
}
