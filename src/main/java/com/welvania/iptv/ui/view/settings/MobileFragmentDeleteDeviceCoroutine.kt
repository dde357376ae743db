/*
 * Deletes the mobile device through the fragment's repository, passing each emitted value to
 * MobileDeviceDeleteCollector; run suspends until that flow completes.
 */
package com.welvania.iptv.ui.view.settings

import app.settings.listeners.MobileDeviceDeleteCollector

class MobileFragmentDeleteDeviceCoroutine(private val fragment: MobileFragment) {
    suspend fun run() =
        fragment.mobileDeviceVmLazy.value.redIptvRepository.deleteMobileDevice().collect(MobileDeviceDeleteCollector(fragment))
}
