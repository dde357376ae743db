package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.access.AccessInfo
import kotlinx.coroutines.flow.FlowCollector

class GetAccessInfoCatch {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<AccessInfo>>,
        throwable: Throwable
    ) {
        // Uses the throwable's description when it carries no message, so an error Resource
        // is still emitted.
        flowCollector.emit(Resource.error(throwable.message ?: throwable.toString(), null, throwable))
    }
}
