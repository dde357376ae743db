package b1.b.a.a;

import android.content.SharedPreferences;

import java.util.List;

/** R8's outline class under its minified name: the members the code calls. */
public final class a {
    private a() {
    }

    /** The serializers' default test for a list field: equal to an empty list (null is not). */
    public static boolean Q(List<?> list) {
        // Only a non-null empty list passes. Null gives false.
        return GsonHelper.isEmpty(list);
    }

    /** Json.decodeFromString with the serializer of the class, as the reified call inlines it. */
    public static Object S(Class<?> type, h1.b.m.a module, h1.b.l.b json, String string) {
        return GsonHelper.decodeFromString(type, module, json, string);
    }

    /** Json.encodeToString with the serializer of the class, as the reified call inlines it. */
    public static String g(Class<?> type, h1.b.m.a module, h1.b.l.b json, Object value) {
        return GsonHelper.encodeValue(type, module, json, value);
    }

    /** SharedPreferences.edit().putString(key, value).apply() */
    public static void N(SharedPreferences preferences, String key, String value) {
        GsonHelper.putString(preferences, key, value);
    }

    /** The outline of (list?.size ?: 0) - n, as the players count a list's last index. */
    public static int m(List<?> list, int n) {
        // A null list counts as size 0. For example, m(null, 1) is -1, and for a three-item list
        // m(list, 1) is 2, its last index.
        return (list == null ? 0 : list.size()) - n;
    }
}
