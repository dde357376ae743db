package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

/** Suppliers returning JVM instances or captured values. */
class ObjectInstanceGetter(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val type = captured as g1.n.q.a.q.a
                val descriptor = type.a()
                if (descriptor.d() == ClassKind.OBJECT) {
                    // Some objects sit in a field of the enclosing class named after them, the rest in INSTANCE
                    val field = if (descriptor.A() && !b1.n.a.v.a.n2(g1.n.q.a.e1.b.d.a_3, descriptor)) {
                        type.`this$0`.t.enclosingClass.getDeclaredField(descriptor.e().b())
                    } else {
                        type.`this$0`.t.getDeclaredField("INSTANCE")
                    }
                    // Static field, so the receiver is null.
                    field.get(null) as Any
                } else {
                    // Non-object classes have no single instance, so the result is null.
                    null
                }
            }
            1 -> captured
            else -> throw NullPointerException()
        }
    }
}
