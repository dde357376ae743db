package g1.n

// kotlin.reflect's types under their minified names, as the checked-in g1.j.b classes use them.
typealias b = kotlin.reflect.KClass<*>
/**
 * The star projections above keep the aliases usable with any type arguments. KClassifier, KType
 * and KTypeProjection take none.
 */
typealias c = kotlin.reflect.KClassifier
typealias d = kotlin.reflect.KDeclarationContainer
typealias e = kotlin.reflect.KFunction<*>
typealias f = kotlin.reflect.KMutableProperty1<*, *>
typealias i = kotlin.reflect.KProperty0<*>
typealias k = kotlin.reflect.KProperty1<*, *>
typealias m = kotlin.reflect.KType
typealias p = kotlin.reflect.KTypeProjection
