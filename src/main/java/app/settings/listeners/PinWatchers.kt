package app.settings.listeners

import android.text.Editable
import android.text.TextWatcher
import app.prefs.PreferencesHelper
import app.state.AppState
import app.ui.view.PinDialog
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.settings.GeneralSettingsFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/** Length of the child-lock PIN (dialog_pin's field takes four digits). */
private const val PIN_LENGTH = 4

/** The stored child-lock PIN (pref "adult_pin", JSON text; "6969" until changed). */
private fun storedPin(fragment: GeneralSettingsFragment): String =
    PreferencesHelper.getPreferences(fragment.requireContext()).getString("adult_pin", null)
        ?.let { runCatching { PreferencesHelper.json.decodeFromString<String>(it) }.getOrNull() } ?: "6969"

/**
 * Turns the child lock on, or lets [listener] turn it off, once the four digits typed are the stored
 * PIN; a wrong PIN is cleared for another try.
 */
class ChildLockPasswordWatcher(
    private val fragment: GeneralSettingsFragment,
    private val dialog: PinDialog,
    private val listener: GeneralSettingsChildLockClickListener,
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (s.length < PIN_LENGTH) return
        if (s.toString() != storedPin(fragment)) {
            s.clear()
            return
        }
        dialog.dismiss()
        if (AppState.childLockEnabled) {
            listener.pinTyped = true
            listener.onClick(null)
            return
        }
        fragment.binding!!.setChildLockState(fragment.requireContext().getString(R.string.on))
        fragment.settingsVM.childLock.value = true
        AppState.childLockEnabled = true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** Stores the four digits typed as the new child-lock PIN (pref "adult_pin"). */
class PinPasswordWatcher(
    private val fragment: GeneralSettingsFragment,
    private val dialog: PinDialog,
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (s.length < PIN_LENGTH) return
        PreferencesHelper.getPreferences(fragment.requireContext()).edit()
            .putString("adult_pin", PreferencesHelper.json.encodeToString(s.toString())).apply()
        dialog.dismiss()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
