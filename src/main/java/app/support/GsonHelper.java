package app.support;

import android.content.SharedPreferences;

/**
 * The JSON and preference helpers the series year and language listeners call under this name
 * (kotlinx Json, not Gson): each is one call into the program's Json or SharedPreferences.
 */
public final class GsonHelper {
    private GsonHelper() {}

    /** json.decodeFromString(serializer(typeOf(type)), string) */
    public static Object decodeValue(Class<?> type, h1.b.m.a module, h1.b.l.b json, String string) {
        return json.a(g1.n.q.a.e1.m.s1.a.J1(module, g1.j.b.j.f(type)), string);
    }

    /** decodeValue */
    public static Object decodeFromString(Class<?> type, h1.b.m.a module, h1.b.l.b json, String string) {
        return decodeValue(type, module, json, string);
    }

    /** json.encodeToString(serializer(typeOf(type)), value) */
    public static String encodeValue(Class<?> type, h1.b.m.a module, h1.b.l.b json, Object value) {
        return json.b(g1.n.q.a.e1.m.s1.a.J1(module, g1.j.b.j.f(type)), value);
    }

    /** encodeValue */
    public static String encodeToString(Class<?> type, h1.b.m.a module, h1.b.l.b json, Object value) {
        return encodeValue(type, module, json, value);
    }

    /** encodeValue */
    public static String encodeObject(Class<?> type, h1.b.m.a module, h1.b.l.b json, Object value) {
        return encodeValue(type, module, json, value);
    }

    /** prefs.edit().putString(key, value).apply() */
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** putString */
    public static void saveString(SharedPreferences prefs, String key, String value) {
        putString(prefs, key, value);
    }
}
