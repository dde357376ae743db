package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.activation.Activation
import kotlinx.coroutines.flow.FlowCollector

class DoActivationCatch {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<Activation>>,
        throwable: Throwable
    ) {
        // A throwable whose message is null is emitted with its string form instead.
        flowCollector.emit(Resource.error(throwable.message ?: throwable.toString(), null, throwable))
    }
}
