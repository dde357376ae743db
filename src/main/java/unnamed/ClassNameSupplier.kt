/*
 * Derives a name for the class held by the captured object's this$0, and returns null for an
 * anonymous class. Both cases get a class identifier from s() and branch on its c_3 flag. Case 0
 * gives a name only to identifiers without the flag. Case 1 takes the name from the identifier
 * when the flag is clear, and otherwise trims the Java simple name.
 */
package unnamed

/** Suppliers computing names of a reflected class: the full name (0) and the short name (1). */
class ClassNameSupplier(val caseIndex: Int, val captured: Any?) : Function0<String?> {
    override operator fun invoke(): String? {
        val captured1 = captured as g1.n.q.a.q.a
        return when (caseIndex) {
            0 -> {
                var name: String? = null
                if (!captured1.`this$0`.t.isAnonymousClass) {
                    val classId = captured1.`this$0`.s()
                    if (!classId.c_3) {
                        name = classId.b().b()
                    }
                }
                name
            }
            1 -> {
                var name: String? = null
                if (!captured1.`this$0`.t.isAnonymousClass) {
                    val classId = captured1.`this$0`.s()
                    // With c_3 set, the short name is cut from the Java simple name rather than
                    // taken from the identifier.
                    if (classId.c_3) {
                        // Strip the enclosing member's prefix from the Java simple name
                        val jClass = captured1.`this$0`.t
                        val simpleName = jClass.simpleName
                        val enclosingMethod = jClass.enclosingMethod
                        if (enclosingMethod != null) {
                            // The prefix passed is the enclosing method's name plus a dollar sign.
                            // The constructor branch below does the same with the constructor's
                            // name.
                            name = g1.p.g.M(simpleName, enclosingMethod.name + "\$", null, 2)
                        } else {
                            val enclosingConstructor = jClass.enclosingConstructor
                            if (enclosingConstructor == null) {
                                // With neither an enclosing method nor an enclosing constructor,
                                // only the '$' character is passed to the helper.
                                name = g1.p.g.L(simpleName, '$', null, 2)
                            } else {
                                name = g1.p.g.M(simpleName, enclosingConstructor.name + "\$", null, 2)
                            }
                        }
                    } else {
                        name = classId.j().b()
                    }
                }
                name
            }
            else -> throw NullPointerException()
        }
    }
}
