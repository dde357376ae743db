package com.welvania.iptv.repository

import app.data.resource.Resource
import okhttp3.ResponseBody as g1_2
import kotlinx.coroutines.flow.FlowCollector

class DoTransferCatch {
    suspend operator fun invoke(flowCollector: FlowCollector<Resource<g1_2>>, throwable: Throwable){
        // A null message gives way to the throwable's string form in the error.
        flowCollector.emit(Resource.error(throwable.message ?: throwable.toString(), null, throwable))
    }
}
