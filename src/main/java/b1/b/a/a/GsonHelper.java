package b1.b.a.a;

import java.util.List;

/**
 * R8's outline class (com.android.tools.r8 GeneratedOutlineSupport) under the name most files give
 * it: the code sequences they call, each under the name its caller uses.
 */
public class GsonHelper {
    protected GsonHelper() {
    }

    /** a + b */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** new StringBuilder(s) */
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }

    /** The serializers' default test for a list field: equal to an empty list (null is not). */
    public static boolean isEmpty(List<?> list) {
        return list != null && list.isEmpty();
    }

    /** The same default test, under the name other serializers use. */
    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }

    /** True for null or an empty list. */
    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
