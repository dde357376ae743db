/*
 * Passes on, through the wrapped collector, only resources whose status is SUCCESS, after logging
 * the throwable of ERROR ones; any other status is dropped.
 */
package app.tv.listeners

import app.data.resource.Resource
import app.logging.Logger
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.FlowCollector

class DownloadStatusCollector(private val collector: FlowCollector<Resource<Any?>?>): FlowCollector<Resource<Any?>?> {
    override suspend fun emit(value: Resource<Any?>?) {
        // A null value throws here, before anything is logged or emitted.
        when (value!!.status.ordinal) {
            Status.ERROR.ordinal ->
                Logger.error(value.throwable)
        }
        if (value.status == Status.SUCCESS)
            collector.emit(value)
    }
}
