package com.welvania.iptv.repository

import app.data.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<Resource<T>>.dralatraLanguageError(error: Throwable) {
    // A throwable with a null message is emitted with its string form instead.
    emit(Resource.error(error.message ?: error.toString(), null, error))
}
