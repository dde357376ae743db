package app.ui.login.listeners

import androidx.fragment.app.Fragment
import app.util.ViewUtils
import com.rednobody.iptv.R

/** The check a typed user code passes before it is sent for activation (login screen, user settings). */
object UserCodeCheck {
    /**
     * Shows why [code] may not be sent and gives true: an empty or blank one (usercode_can_not), one
     * under 12 characters (usercode_should_digit); gives false for a code that may be sent.
     */
    @JvmStatic
    fun refused(fragment: Fragment, code: String): Boolean {
        val message = when {
            // Blank is tested first, so "   " gets the empty message, not the length one.
            code.isBlank() -> R.string.usercode_can_not
            // Only length is checked: any twelve or more characters pass, digits or not.
            code.length < 12 -> R.string.usercode_should_digit
            else -> return false
        }
        ViewUtils.showToast(fragment, fragment.requireContext().getString(message))
        return true
    }
}
