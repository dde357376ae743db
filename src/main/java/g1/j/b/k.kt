/*
 * Supplies default results for the forwarding calls. Reference arguments come back unchanged,
 * class lookups construct d or i from their arguments, and i builds its result with o. g renders a
 * function object's type as text. Every method is open, so a subclass loaded by j can replace any
 * of them.
 */
package g1.j.b

import g1.n.p
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.PropertyReference1

open class k {
    open fun a(reference: FunctionReference): g1.n.e {
        // Returned as-is, because the argument's type already implements the result type; the same
        // holds for d, e and f.
        return reference
    }

    open fun b(jClass: Class<*>): g1.n.b {
        return g1.j.b.d(jClass)
    }

    open fun c(jClass: Class<*>, name: String): g1.n.d {
        return g1.j.b.i(jClass, name)
    }

    open fun d(reference: MutablePropertyReference1): g1.n.f {
        return reference
    }

    open fun e(impl: PropertyReference0Impl): g1.n.i {
        return impl
    }

    open fun f(reference: PropertyReference1): g1.n.k {
        return reference
    }

    // Renders the function's interface type without the "kotlin.jvm.functions." prefix.
    open fun g(base: g): String {
        // Reads the first generic interface, so the object must implement at least one interface
        // or this line throws ArrayIndexOutOfBoundsException.
        val text = base.javaClass.genericInterfaces[0].toString()
        // 21 is the length of "kotlin.jvm.functions.", so "kotlin.jvm.functions.Function1<...>"
        // becomes "Function1<...>".
        return if (text.startsWith("kotlin.jvm.functions.")) text.substring(21) else text
    }

    open fun h(lambda: Lambda<*>): String {
        // The lambda is treated as a g, so its text comes from its first generic interface.
        return g(lambda)
    }

    open fun i(classifier: g1.n.c, list: List<p>, nullable: Boolean): g1.n.m {
        return o(classifier, list, nullable)
    }
}
