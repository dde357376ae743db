/*
 * Sends an activation code to the API and reports to a collector: loading first, then success
 * wrapping the returned Activation; DoActivationCatch turns a throwable into an error Resource.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import app.data.repository.RepositoryParams
import com.welvania.iptv.api.models.activation.Activation
import kotlinx.coroutines.flow.FlowCollector

class DoActivationFlow(
    private val params: RepositoryParams,
    private val activationCode: String
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Resource<Activation>>) {
        // Loading is emitted before the suspending call, so observers see it while the request
        // runs.
        flowCollector.emit(Resource.loading(null))
        // The activation code is sent together with the device serial, MAC and application type.
        val activation = params.api.getActivation(
            code = activationCode,
            serial = params.deviceInfo.serial,
            mac = params.deviceInfo.mac,
            applicationType = params.deviceInfo.type
        )
        flowCollector.emit(Resource.success(activation))
    }

}
