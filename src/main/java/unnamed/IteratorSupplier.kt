/*
 * Creates a fresh iterator on each call: case 0 from an array through a helper, and case 1 from an
 * Iterable.
 */
package unnamed

/** Suppliers producing iterators. */
class IteratorSupplier(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> b1.n.a.v.a.A2((captured as Array<*>))
            1 -> (captured as Iterable<*>).iterator()
            else -> throw NullPointerException()
        }
    }
}
