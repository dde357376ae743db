/*
 * Fetches access info for a key via the API, emitting loading then success; GetAccessInfoCatch
 * emits an error Resource for a throwable.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import app.data.repository.RepositoryParams
import com.welvania.iptv.api.models.access.AccessInfo
import kotlinx.coroutines.flow.FlowCollector

class GetAccessInfoFlow(
    private val params: RepositoryParams,
    private val accessKey: String
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Resource<AccessInfo>>) {
        flowCollector.emit(Resource.loading(null))
        // The key goes as the code argument, alongside the device serial, MAC and application
        // type.
        val accessInfo = params.api.getAccessInfo(
            code = accessKey,
            serial = params.deviceInfo.serial,
            mac = params.deviceInfo.mac,
            applicationType = params.deviceInfo.type
        )
        flowCollector.emit(Resource.success(accessInfo))
    }

}
