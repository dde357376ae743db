package com.welvania.iptv.repository

import app.data.resource.Resource
import app.data.repository.RepositoryParams
import com.welvania.iptv.api.models.activation.Activation
import kotlinx.coroutines.flow.FlowCollector

class DoActivationFlow(
    private val params: RepositoryParams,
    private val activationCode: String
) {

    /**
     * Emits loading, then success with the API result. A thrown exception skips the success emit.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Resource<Activation>>) {
        flowCollector.emit(Resource.loading(null))
        // The activation code is sent together with the device brand, model and ID.
        val activation = params.api.activate(
            activationCode = activationCode,
            deviceBrand = params.deviceInfo.brand,
            deviceModel = params.deviceInfo.model,
            deviceSerialNumber = params.deviceInfo.deviceId
        )
        flowCollector.emit(Resource.success(activation))
    }

}
