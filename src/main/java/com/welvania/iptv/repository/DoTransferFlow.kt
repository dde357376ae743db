package com.welvania.iptv.repository

import app.data.resource.Resource
import app.data.repository.RepositoryParams
import i1.g1_2
import kotlinx.coroutines.flow.FlowCollector

class DoTransferFlow(
    private val params: RepositoryParams,
    private val transferTarget: String
) {
    /**
     * Loading is emitted before the transfer request. Success follows only if the request returns
     * normally.
     */
    suspend operator fun invoke(emitter: FlowCollector<Resource<g1_2>>) {
        emitter.emit(Resource.loading(null))
        // The device ID is passed as the serial number, as in the other requests.
        val transferResponse = params.api.transfer(
            transferTarget = transferTarget,
            deviceBrand = params.deviceInfo.brand,
            deviceModel = params.deviceInfo.model,
            deviceSerialNumber = params.deviceInfo.deviceId)

        emitter.emit(Resource.success(transferResponse))
    }
}
