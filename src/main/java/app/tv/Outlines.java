package app.tv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.prefs.PreferencesHelper;

/**
 * R8's outline class (b1.b.a.a.GsonHelper) with the sequences live TV calls: stored preferences
 * are JSON text, read and written with the program's Json.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Outlines extends b1.b.a.a.GsonHelper {
    protected Outlines() {
    }

    /** The program's Json. */
    public static final h1.b.l.b json = PreferencesHelper.json;

    /** The stored text under key (def when missing); the second argument is the call's label. */
    public static String loadPreference(Fragment fragment, String label, String key, String def) {
        return PreferencesHelper.getPreferences(fragment.requireContext()).getString(key, def);
    }

    /** loadPreference, under its other name. */
    public static String readPreference(Fragment fragment, String label, String key, String def) {
        return loadPreference(fragment, label, key, def);
    }

    /** loadPreference, under its other name. */
    public static String readString(Fragment fragment, String label, String key, String def) {
        return loadPreference(fragment, label, key, def);
    }

    /** The stored text under key (def when missing). */
    public static String getString(Context context, String key, String def) {
        return PreferencesHelper.getPreferences(context).getString(key, def);
    }

    /** json.decodeFromString(serializer(module, type of cls), text) */
    public static Object decodeValue(Class cls, h1.b.m.a module, h1.b.l.b json, String text) {
        return json.a(g1.n.q.a.e1.m.s1.a.J1(module, g1.j.b.j.f(cls)), text);
    }

    /** decodeValue, under its other name. */
    public static Object decode(Class cls, h1.b.m.a module, h1.b.l.b json, String text) {
        return decodeValue(cls, module, json, text);
    }

    /** decodeValue, under its other name. */
    public static Object readAs(Class cls, h1.b.m.a module, h1.b.l.b json, String text) {
        return decodeValue(cls, module, json, text);
    }

    /** json.encodeToString(serializer(module, type of cls), value) */
    public static String encodeValue(Class cls, h1.b.m.a module, h1.b.l.b json, Object value) {
        return json.b(g1.n.q.a.e1.m.s1.a.J1(module, g1.j.b.j.f(cls)), value);
    }

    /** encodeValue, under the name used for strings. */
    public static String encodeString(Class cls, h1.b.m.a module, h1.b.l.b json, Object value) {
        return encodeValue(cls, module, json, value);
    }

    /** preferences.edit().putString(key, value).apply() */
    public static void putStringAndApply(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** putStringAndApply, under its other name. */
    public static void putAndApply(SharedPreferences preferences, String key, String value) {
        putStringAndApply(preferences, key, value);
    }
}
