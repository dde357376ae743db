package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<Resource<T>>.dralatraAdultGenresError(error: Throwable) {
    // Throws again if the throwable has no message, since !! rejects null.
    emit(Resource.error(error.message!!, null, error))
}
