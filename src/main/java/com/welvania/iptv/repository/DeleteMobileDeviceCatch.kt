package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDeviceResponse
import kotlinx.coroutines.flow.FlowCollector

class DeleteMobileDeviceCatch {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<DeleteMobileDeviceResponse>>,
        throwable: Throwable
    ) {
        // A throwable with a null message is emitted with its string form, so an error Resource
        // is still emitted.
        flowCollector.emit(Resource.error(throwable.message ?: throwable.toString(), null, throwable))
    }
}
