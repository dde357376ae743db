package unnamed

/** Suppliers passing the captured object to a shared helper, with true (0) or false (1). */
class KotlinTypeSupplier(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Case 0 expects n0 with true, case 1 expects o0 with false; a mismatched type fails
            // the cast.
            0 -> b1.n.a.v.a.h((captured as g1.n.q.a.n0), true)
            1 -> b1.n.a.v.a.h((captured as g1.n.q.a.o0), false)
            else -> throw NullPointerException()
        }
    }
}
