/*
 * Static wrappers that forward each call unchanged to kotlin.jvm.internal.Intrinsics.
 */
package g1.j.b;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under its minified name. */
public final class h {
    /**
     * Private, so the class is used only through its static methods.
     */
    private h() {
    }

    /**
     * Null-safe: a(null, null) is true, and a(null, x) is false for any non-null x.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * A null second argument appends "null", so j("a", null) gives "anull".
     */
    public static String j(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
