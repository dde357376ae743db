package com.welvania.iptv.ui.view.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The work launched when the settings menu gets focus (SettingsFocusChangeListener). */
class `SettingsFragment$onViewCreated$2$1`(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation passed in is not kept. Each call runs a new
     * SettingsFragmentOnViewCreatedCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = SettingsFragmentOnViewCreatedCoroutine().run()
}

/** The removal of the paired phone launched by MobileFragmentClickListener. */
class `MobileFragment$onViewCreated$4$1`(
    private val fragment: MobileFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call runs a new delete coroutine on the fragment given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = MobileFragmentDeleteDeviceCoroutine(fragment).run()
}
