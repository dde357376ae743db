/*
 * Each supplier calls `d()` on two fields of the wrapped object and concatenates the results into
 * a new list, keeping order and duplicates: `[x, y]` and `[y]` give `[x, y, y]`. A result that is
 * not a `Collection` throws `ClassCastException`.
 */
package unnamed

sealed class CombinedListSupplier : () -> List<Any> {
    class CombinedList1(val el: g1.n.q.a.q.a) :
        CombinedListSupplier() {
        override fun invoke(): List<Any> {
            return (el.l.d() as Collection<Any>) + (el.m.d() as Collection<Any>)
        }
    }

    class CombinedList2(val el: g1.n.q.a.q.a) :
        CombinedListSupplier() {
        override fun invoke(): List<Any> {
            return (el.h.d() as Collection<Any>) + (el.j_2.d() as Collection<Any>)
        }
    }

    class CombinedList3(val el: g1.n.q.a.q.a) :
        CombinedListSupplier() {
        override fun invoke(): List<Any> {
            return (el.i.d() as Collection<Any>) + (el.k.d() as Collection<Any>)
        }
    }

    /**
     * Combines `h` with `i`. `h` also appears in `CombinedList2` and `i` in `CombinedList3`.
     */
    class CombinedList4(val el: g1.n.q.a.q.a) :
        CombinedListSupplier() {
        override fun invoke(): List<Any> {
            return (el.h.d() as Collection<Any>) + (el.i.d() as Collection<Any>)
        }
    }
}
