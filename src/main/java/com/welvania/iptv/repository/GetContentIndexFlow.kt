/*
 * Fetches the content index for this device via the API, emitting loading then success to a
 * collector; GetContentIndexCatch emits an error Resource for a throwable.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import app.data.repository.RepositoryParams
import com.welvania.iptv.api.models.contentindex.ContentIndex
import kotlinx.coroutines.flow.FlowCollector

class GetContentIndexFlow(
    private val params: RepositoryParams
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Resource<ContentIndex>>) {
        flowCollector.emit(Resource.loading(null))
        val contentIndex = params.api.getContentIndex(
            serial = params.deviceInfo.serial,
            mac = params.deviceInfo.mac,
            applicationType = params.deviceInfo.type
        )
        // Only reached if the request returns without throwing.
        flowCollector.emit(Resource.success(contentIndex))
    }

}
