/*
 * Three suppliers, each of which passes one value taken from its wrapped object to `b1_2.b` and
 * returns the result. `StoreSupplier` first casts the result of `d()` to `p0`, which throws
 * `ClassCastException` for any other type.
 */
package unnamed

import g1.n.q.a.b1_2
import g1.n.q.a.e1.c.p0
import g1.n.q.a.f0
import g1.n.q.a.o

sealed class StatusValueSupplier : () -> Any? {

    class HolderSupplier(val el: o) : StatusValueSupplier() {
        override fun invoke(): Any? {
            return b1_2.b(el.k())
        }
    }

    class StoreSupplier(val el: f0) : StatusValueSupplier() {
        override fun invoke(): Any? {
            return b1_2.b(el.b.d() as p0)
        }
    }

    class ProviderSupplier(val el: g1.n.q.a.q.a) : StatusValueSupplier() {
        override fun invoke(): Any? {
            return b1_2.b(el.a())
        }
    }
}
