package b1.b.a.a;

import android.content.SharedPreferences;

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
        // A null argument becomes the text "null", e.g. concat("a", null) gives "anull".
        return a + b;
    }

    /** new StringBuilder(s) */
    public static StringBuilder newStringBuilder(String s) {
        // Unlike concat, a null s throws NullPointerException here.
        return new StringBuilder(s);
    }

    /** The serializers' default test for a list field: equal to an empty list (null is not). */
    public static boolean isEmpty(List<?> list) {
        // Only a non-null empty list passes: [] gives true and null gives false.
        return list != null && list.isEmpty();
    }

    /** The same default test, under the name other serializers use. */
    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }

    /** True for null or an empty list. */
    public static boolean isNullOrEmpty(List<?> list) {
        // This differs from isEmpty only on null, which gives true here.
        return list == null || list.isEmpty();
    }

    /** json.decodeFromString(serializer(typeOf(type)), string): the inlined reified decode. */
    public static Object decodeFromString(Class<?> type, h1.b.m.a module, h1.b.l.b json, String string) {
        // Every decode alias below ends here, so a change here changes all four. A string that
        // does not decode makes this call throw.
        return json.a(g1.n.q.a.e1.m.s1.a.J1(module, g1.j.b.j.f(type)), string);
    }

    /** decodeFromString */
    public static Object decodeValue(Class<?> type, h1.b.m.a module, h1.b.l.b json, String string) {
        return decodeFromString(type, module, json, string);
    }

    /** decodeFromString */
    public static Object readAs(Class<?> type, h1.b.m.a module, h1.b.l.b json, String string) {
        return decodeFromString(type, module, json, string);
    }

    /** decodeFromString */
    public static Object decode(Class<?> type, h1.b.m.a module, h1.b.l.b json, String string) {
        return decodeFromString(type, module, json, string);
    }

    /** json.encodeToString(serializer(typeOf(type)), value): the inlined reified encode. */
    public static String encodeValue(Class<?> type, h1.b.m.a module, h1.b.l.b json, Object value) {
        // Every encode alias below ends here, so a change here changes all four.
        return json.b(g1.n.q.a.e1.m.s1.a.J1(module, g1.j.b.j.f(type)), value);
    }

    /** encodeValue */
    public static String encodeToString(Class<?> type, h1.b.m.a module, h1.b.l.b json, Object value) {
        return encodeValue(type, module, json, value);
    }

    /** encodeValue */
    public static String encodeString(Class<?> type, h1.b.m.a module, h1.b.l.b json, Object value) {
        return encodeValue(type, module, json, value);
    }

    /** encodeValue */
    public static String encodeObject(Class<?> type, h1.b.m.a module, h1.b.l.b json, Object value) {
        return encodeValue(type, module, json, value);
    }

    /** prefs.edit().putString(key, value).apply() */
    public static void putString(SharedPreferences prefs, String key, String value) {
        // apply() updates memory at once and writes to disk later. A read right after sees the new
        // value, but the disk copy may still be old.
        prefs.edit().putString(key, value).apply();
    }

    /** putString */
    public static void putAndApply(SharedPreferences prefs, String key, String value) {
        putString(prefs, key, value);
    }

    /** putString */
    public static void putStringAndApply(SharedPreferences prefs, String key, String value) {
        putString(prefs, key, value);
    }

    /** putString */
    public static void saveString(SharedPreferences prefs, String key, String value) {
        putString(prefs, key, value);
    }
}
