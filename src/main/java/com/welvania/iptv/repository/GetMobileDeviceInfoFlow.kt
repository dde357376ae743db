/*
 * Fetches this device's mobile settings info via the API, emitting loading then success to a
 * collector; GetMobileDeviceInfoCatch emits an error Resource for a throwable.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import app.data.repository.RepositoryParams
import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo
import kotlinx.coroutines.flow.FlowCollector

class GetMobileDeviceInfoFlow(
    private val params: RepositoryParams
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Resource<MobileDeviceInfo>>) {
        flowCollector.emit(Resource.loading(null))
        // The device is identified by the serial, MAC and application type held in
        // params.deviceInfo.
        val mobileDeviceInfo = params.api.getMobileDeviceInfo(
            serial = params.deviceInfo.serial,
            mac = params.deviceInfo.mac,
            applicationType = params.deviceInfo.type
        )
        flowCollector.emit(Resource.success(mobileDeviceInfo))
    }

}
