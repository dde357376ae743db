/*
 * Returns the captured value as a nullable v0 for case 0 or 1, so null passes through; any other
 * index throws NullPointerException.
 */
package unnamed

/** Suppliers returning the captured descriptor. */
class DescriptorSupplier(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> captured as g1.n.q.a.e1.c.v0?
            1 -> captured as g1.n.q.a.e1.c.v0?
            else -> throw NullPointerException()
        }
    }
}
