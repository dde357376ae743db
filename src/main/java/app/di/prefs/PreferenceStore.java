package app.di.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferencesHelper;

/** The device's preferences as a DI singleton: the app's one preferences file. */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // Fetched once here, so every holder of this store shares one preferences object.
        preferences = PreferencesHelper.getPreferences(context);
    }
}
