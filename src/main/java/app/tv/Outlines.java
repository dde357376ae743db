package app.tv;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.prefs.PreferencesHelper;

/**
 * R8's outline class (b1.b.a.a.GsonHelper) with the preference reads live TV calls: stored
 * preferences are JSON text, read and written with the program's Json.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Outlines extends b1.b.a.a.GsonHelper {
    // It is protected so app.tv.GsonHelper can extend it.
    protected Outlines() {
    }

    /** The program's Json. */
    public static final h1.b.l.b json = PreferencesHelper.json;

    /** The stored text under key (def when missing); the second argument is the call's label. */
    public static String loadPreference(Fragment fragment, String label, String key, String def) {
        // This returns the stored text undecoded. def comes back as given, so it must already be
        // in the JSON form the caller decodes.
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
        // This reads the same file as PreferencesHelper.getPreferences.
        return PreferencesHelper.getPreferences(context).getString(key, def);
    }
}
