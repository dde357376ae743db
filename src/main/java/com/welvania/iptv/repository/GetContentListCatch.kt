package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.contentlist.ContentList
import kotlinx.coroutines.flow.FlowCollector

class GetContentListCatch {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<ContentList>>,
        throwable: Throwable
    ) {
        // The stack trace is printed before emitting. It still prints if the emit below fails.
        throwable.printStackTrace()
        // A throwable with a null message falls back to its string form in the error Resource.
        flowCollector.emit(Resource.error(throwable.message ?: throwable.toString(), null, throwable))
    }
}
