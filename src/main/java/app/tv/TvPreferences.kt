package app.tv

import android.content.Context
import app.prefs.PreferencesHelper
import kotlinx.serialization.decodeFromString

/** The program's preferences, under the names the favourite actions and focus handlers use. */
object TvPreferences {
    /** The program's Json. */
    @JvmField
    val instance = PreferencesHelper.json

    /** The stored JSON text under [key] (or [def]) decoded as a T. */
    inline fun <reified T> getValue(context: Context, key: String, def: String): T =
        PreferencesHelper.json.decodeFromString(PreferencesHelper.getPreferences(context).getString(key, def)!!)
}
