package app.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json
import unnamed.JsonConfigurer

/**
 * The app's preferences: one SharedPreferences file whose values are JSON text, written and read
 * with the program's Json.
 */
object PreferencesHelper {
    @JvmField
    val json = h1.b.l.b(Json { JsonConfigurer.getFirst(h1.b.l.e(this)) })

    /**
     * This is the same instance as json, not a second configuration.
     */
    @JvmField
    val jsonParser = json

    /**
     * The package name plus "_preferences" is also the file name of Android's default shared
     * preferences, so both read one file.
     */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** getPreferences, under the name the kids listeners call. */
    @JvmStatic
    fun defaultPrefs(context: Context): SharedPreferences = getPreferences(context)

    /**
     * This and every other accessor here return that same file.
     */
    @JvmStatic
    fun preferences(context: Context): SharedPreferences = getPreferences(context)

    /** getPreferences, under the name the adult live screen calls. */
    @JvmStatic
    fun getSharedPreferences(context: Context): SharedPreferences = getPreferences(context)

    /** getPreferences, under the name the VOD flows call. */
    @JvmStatic
    fun prefs(context: Context): SharedPreferences = getPreferences(context)
}
