package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo
import kotlinx.coroutines.flow.FlowCollector

class GetMobileDeviceInfoCatch {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<MobileDeviceInfo>>,
        throwable: Throwable
    ) {
        // If the throwable message is null, its string form is used, so an error Resource is
        // still emitted.
        flowCollector.emit(Resource.error(throwable.message ?: throwable.toString(), null, throwable))
    }
}
