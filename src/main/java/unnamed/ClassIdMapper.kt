/*
 * Wraps one helper call as a one-argument function: the argument is cast to a Class, passed on,
 * and the helper's result is returned. Cases 0 and 1 run identical code, and the companion holds
 * one preallocated instance of each.
 */
package unnamed

/** Mappers applied to Java classes. */
class ClassIdMapper(val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val jClass = p1 as Class<*>
                g1.n.q.a.e1.c.y1.b.c.b(jClass)
            }
            1 -> {
                val jClass = p1 as Class<*>
                g1.n.q.a.e1.c.y1.b.c.b(jClass)
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        val getFirst = ClassIdMapper(0)

        val getSecond = ClassIdMapper(1)
    }
}
