package g1.j.b

// kotlin.jvm.internal's classes under their minified names, as the checked-in j and k use them.
typealias d = kotlin.jvm.internal.ClassReference
/**
 * The star projection lets one alias stand for FunctionBase of any return type.
 */
typealias g = kotlin.jvm.internal.FunctionBase<*>
typealias i = kotlin.jvm.internal.PackageReference
typealias o = kotlin.jvm.internal.TypeReference
