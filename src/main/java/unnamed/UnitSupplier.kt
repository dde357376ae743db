/*
 * Does nothing for case 0 or 1 and throws NullPointerException for any other index; the companion
 * holds the two instances.
 */
package unnamed

/** Suppliers returning Unit. */
class UnitSupplier(val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
            }
            1 -> {
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        val getFirst = UnitSupplier(0)

        val getSecond = UnitSupplier(1)
    }
}
