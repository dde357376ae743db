package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<Resource<T>>.dralatraMoviesError(error: Throwable) {
    // A throwable with a null message throws here instead of being emitted.
    emit(Resource.error(error.message!!, null, error))
}
