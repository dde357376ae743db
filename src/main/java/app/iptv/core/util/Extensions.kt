package app.iptv.core.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import app.prefs.PreferencesHelper
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/** The app's preferences file. */
val Context.preferences: SharedPreferences
    get() = PreferencesHelper.getPreferences(this)

/** Stores a value (JSON text) under the key. */
fun SharedPreferences.save(key: String, value: String) = edit().putString(key, value).apply()

/** The stored JSON text as a T; null when it is missing or does not decode (the first run). */
inline fun <reified T> String.decode(): T? = try {
    // Text that is not valid for T gives null. Any other exception from decoding still propagates.
    PreferencesHelper.json.decodeFromString<T>(this)
} catch (notStored: SerializationException) {
    null
}

/** The value as JSON text, as preferences store it. */
inline fun <reified T> T.encode(): String = PreferencesHelper.json.encodeToString(this)

/** Navigates this fragment's NavController along the action or to the destination with that id. */
fun Fragment.navigate(
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = findNavController().navigate(resId, args, navOptions, navigatorExtras)
