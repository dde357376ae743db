/*
 * Returns a list chosen by the selector: the receiver itself as a list, or the list produced by
 * calling the receiver as a function.
 */
package unnamed

import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class FallbackListSupplier(@JvmField val `$freeze`: Int, @JvmField val receiver: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        // the id picks which of the merged lambda bodies runs
        when (`$freeze`) {
            0 -> return receiver as List<*>
            1 -> {
                                return try {
                    (receiver as Function0<*>)() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    // A TLS peer-verification failure while calling the receiver gives an empty
                    // list instead, while any other exception still propagates.
                    emptyList<Any>()
                }
            }
            else -> throw java.lang.NullPointerException()
        }
    }
}
