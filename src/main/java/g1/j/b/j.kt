/*
 * Keeps one factory instance for the whole process and forwards each static call to the matching
 * method on it. The companion's init chooses the factory exactly once, before any forwarding
 * method can run, so every call goes through the same object.
 */
package g1.j.b

import java.util.Collections
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.PropertyReference1

abstract class j {
    companion object {
        @JvmField
        val a: k

        // Uses the full reflection factory when it can be loaded, otherwise the basic one.
        init {
            var factory: k? = null
            try {
                // The class is loaded by name through reflection; any of the four caught failures
                // leaves factory null.
                factory = Class.forName("g1.n.q.a.y0").newInstance() as k
            } catch (e: ClassCastException) {
            } catch (e: ClassNotFoundException) {
            } catch (e: InstantiationException) {
            } catch (e: IllegalAccessException) {
            }
            // Falls back to a plain k whenever the reflective load fails.
            a = factory ?: k()
        }

        @JvmStatic
        fun a(jClass: Class<*>): g1.n.b {
            return a.b(jClass)
        }

        @JvmStatic
        fun b(jClass: Class<*>, name: String): g1.n.d {
            return a.c(jClass, name)
        }

        @JvmStatic
        fun c(reference: MutablePropertyReference1): g1.n.f {
            return a.d(reference)
        }

        @JvmStatic
        fun d(impl: PropertyReference0Impl): g1.n.i {
            return a.e(impl)
        }

        @JvmStatic
        fun e(reference: PropertyReference1): g1.n.k {
            return a.f(reference)
        }

        @JvmStatic
        fun f(jClass: Class<*>): g1.n.m {
            // The class is first resolved through a, using the same factory, then passed on with
            // an empty type-argument list and nullable set to false.
            return a.i(a(jClass), Collections.emptyList(), false)
        }
    }
}
