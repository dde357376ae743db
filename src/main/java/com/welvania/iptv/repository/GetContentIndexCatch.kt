package com.welvania.iptv.repository

import app.data.resource.Resource
import com.welvania.iptv.api.models.contentindex.ContentIndex
import kotlinx.coroutines.flow.FlowCollector

class GetContentIndexCatch {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Resource<ContentIndex>>,
        throwable: Throwable
    ) {
        // A throwable with a null message uses its string form in the error Resource.
        flowCollector.emit(Resource.error(throwable.message ?: throwable.toString(), null, throwable))
    }
}
