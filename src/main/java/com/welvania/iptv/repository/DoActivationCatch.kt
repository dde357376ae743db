package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.activation.Activation
import kotlinx.coroutines.flow.FlowCollector

class DoActivationCatch {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<Activation>>,
        throwable: Throwable
    ) {
        // The `!!` means a throwable whose message is null throws here instead of emitting an
        // error.
        flowCollector.emit(Resource.error(throwable.message!!, null, throwable))
    }
}
