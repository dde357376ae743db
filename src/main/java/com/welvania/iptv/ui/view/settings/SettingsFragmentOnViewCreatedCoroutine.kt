package com.welvania.iptv.ui.view.settings

class SettingsFragmentOnViewCreatedCoroutine {
    // Completes immediately without doing any work
    suspend fun run() {
    }
}
