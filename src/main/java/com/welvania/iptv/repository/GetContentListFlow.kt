/*
 * Wraps the API's content-list request in Resource stages; GetContentListCatch prints a
 * throwable's stack trace and emits an error Resource.
 */
package com.welvania.iptv.repository

import app.data.resource.Resource
import app.data.repository.RepositoryParams
import com.welvania.iptv.api.models.contentlist.ContentList
import kotlinx.coroutines.flow.FlowCollector

class GetContentListFlow(
    private val params: RepositoryParams
) {

    /**
     * Emits loading, then the content list for this device's serial, MAC and application type.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Resource<ContentList>>) {
        flowCollector.emit(Resource.loading(null))
        val contentList = params.api.getContentList(
        serial = params.deviceInfo.serial,
        mac = params.deviceInfo.mac,
        applicationType = params.deviceInfo.type
        )
        // Skipped if the request throws, so loading stays the last emission.
        flowCollector.emit(Resource.success(contentList))
    }

}
