package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.access.AccessInfo
import kotlinx.coroutines.flow.FlowCollector

class GetAccessInfoCatch {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<AccessInfo>>,
        throwable: Throwable
    ) {
        // Throws NullPointerException when the throwable carries no message, so no error Resource
        // is emitted.
        flowCollector.emit(Resource.error(throwable.message!!, null, throwable))
    }
}
