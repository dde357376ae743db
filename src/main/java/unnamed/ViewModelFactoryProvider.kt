package unnamed

import z0.q.r0.a
import z0.s.f
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(@JvmField val `$freeze`: Int, @JvmField val receiver: Any?, @JvmField val receiver2: Any?, @JvmField val receiver3: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Ids 0 to 33 share one body. If receiver is null or yields null, receiver2's lazy value
     * supplies the factory instead.
     */
    override operator fun invoke(): Any? {
        // the id picks which of the merged lambda bodies runs
        when (`$freeze`) {
            in (0..33) -> return (receiver as Function0<a?>?)?.invoke() ?: (receiver2 as Lazy<f>).value.a()
            else -> throw java.lang.NullPointerException()
        }
    }
}
