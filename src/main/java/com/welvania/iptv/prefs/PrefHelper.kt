package com.welvania.iptv.prefs

import android.content.Context
import app.prefs.PreferencesHelper
import kotlinx.serialization.decodeFromString

/** Reads the app's preferences (JSON text) as values. */
object PrefHelper {
    /** The stored JSON text under the key, decoded as a T. */
    inline fun <reified T> get(context: Context, key: String): T =
        PreferencesHelper.json.decodeFromString(PreferencesHelper.getPreferences(context).getString(key, "")!!)
}
