/*
 * Deletes this device's registration through the API and reports to a collector: loading first,
 * then success with the response; DeleteMobileDeviceCatch maps a throwable to an error Resource.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import app.data.repository.RepositoryParams
import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDeviceResponse
import kotlinx.coroutines.flow.FlowCollector

class DeleteMobileDeviceFlow(
    private val params: RepositoryParams
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Resource<DeleteMobileDeviceResponse>>) {
        flowCollector.emit(
            Resource.loading(null)
        )
        val mobileDeviceApi = params.api

        val response = mobileDeviceApi.deleteMobileDevice(
            serial = params.deviceInfo.serial,
            mac = params.deviceInfo.mac,
            applicationType = params.deviceInfo.type
        )

        // Reached only when the call returns; a throw leaves loading as the last emission.
        flowCollector.emit(Resource.success(response))
    }

}
