package com.welvania.iptv.repository

import app.data.resource.Resource
import app.data.repository.RepositoryParams
import okhttp3.ResponseBody as g1_2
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
        // The device serial, MAC and application type go with the code, as in the other requests.
        val transferResponse = params.api.getTransferInfo(
            subscriptionId = transferTarget,
            serial = params.deviceInfo.serial,
            mac = params.deviceInfo.mac,
            applicationType = params.deviceInfo.type)

        emitter.emit(Resource.success(transferResponse))
    }
}
