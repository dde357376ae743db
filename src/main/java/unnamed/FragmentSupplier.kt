/*
 * Returns the captured value as a nullable Fragment for cases 0 to 4, so null passes through; any
 * other index throws NullPointerException.
 */
package unnamed

import androidx.fragment.app.Fragment

/** Suppliers returning the captured fragment. */
class FragmentSupplier(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> captured as Fragment?
            1 -> captured as Fragment?
            2 -> captured as Fragment?
            3 -> captured as Fragment?
            4 -> captured as Fragment?
            else -> throw NullPointerException()
        }
    }
}
