/*
 * Builds a new list on each call by wrapping every element of a list taken from the captured
 * object in an r0 together with an owner. Case 0 pairs each element with the captured o itself,
 * and case 1 pairs it with the enclosing this$0.
 */
package unnamed

/** Suppliers producing lists of type parameters. */
class TypeParameterListSupplier(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val owner = captured as g1.n.q.a.o
                owner.k().q()
                    .map { g1.n.q.a.r0(owner, it) }
            }
            1 -> {
                val data = captured as g1.n.q.a.q.a
                data.a().p()
                    .map { g1.n.q.a.r0(data.`this$0`, it) }
            }
            else -> throw NullPointerException()
        }
    }
}
