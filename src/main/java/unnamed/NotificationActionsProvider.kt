/*
 * Wraps two NotificationActionService actions, built from the receiver's n value, into an array
 * passed to j.F, and the selector picks which action comes first.
 */
package unnamed

import g1.f.j
import o1.a.c.e.b
import z0.h.b.k
import kotlin.jvm.internal.Lambda
import zlc.season.rxdownload4.notification.NotificationActionService

class NotificationActionsProvider(@JvmField val `$freeze`: Int, @JvmField val receiver: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        // the id picks which of the merged lambda bodies runs
        when ((`$freeze` and 1) or ((`$freeze` ushr 1) shl 1)) {
            // Selectors 0, 3 and 4 put d first, selectors 1 and 2 put c first, both end with a,
            // and any other selector throws.
            0, 3, 4 -> return j.F(arrayOf<k>(NotificationActionService.d((receiver as b).n), NotificationActionService.a((receiver as b).n)))
            1, 2 -> return j.F(arrayOf<k>(NotificationActionService.c((receiver as b).n), NotificationActionService.a((receiver as b).n)))
            else -> throw java.lang.NullPointerException()
        }
    }
}
