/*
 * Maps one argument by casting it to h1_2 and then g1_2, calling m0, and passing the result to
 * z0_2.e.
 */
package unnamed

import g1.n.q.a.e1.c.h1_2
import g1.n.q.a.e1.c.w1.g1_2
import g1.n.q.a.z0_2
import kotlin.jvm.internal.Lambda

class TypeOfReceiverMapper(@JvmField val `$freeze`: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(item: Any?): Any? {
        // the id picks which of the merged lambda bodies runs
        when ((`$freeze` and 1) or ((`$freeze` ushr 1) shl 1)) {
            // Selectors 0 and 1 share this body, so DEFAULT and ALTERNATE give the same result,
            // and an item of another type throws ClassCastException.
            0, 1 -> return z0_2.e(((item as h1_2) as g1_2).m0())
            else -> throw java.lang.NullPointerException()
        }
    }

    /**
     * Holds the two shared preset instances, so callers can reuse them instead of creating new
     * ones.
     */
    companion object {
        @JvmField
        val DEFAULT = TypeOfReceiverMapper(0)

        @JvmField
        val ALTERNATE = TypeOfReceiverMapper(1)
    }
}
