package app.iptv.core.ui.view.settings

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.data.resource.Resource
import app.ui.login.listeners.UserCodeCheck
import app.ui.splash.flow.Login
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.settings.ActivationSubmitter
import com.welvania.iptv.ui.view.settings.DefaultFactoryProvider
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM
import com.welvania.iptv.ui.view.settings.UserSettingsFragment
import kotlinx.coroutines.launch

/**
 * Submits the typed user code for activation (ActivationSubmitter) once it passes the login screen's
 * check (UserCodeCheck); an accepted code restarts with the intent.
 */
class ContinueClickListener(
    private val fragment: UserSettingsFragment,
    private val intent: Intent,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // binding!! throws once the fragment's binding has been cleared.
        val code = fragment.binding!!.r.text.toString()
        // A refused code stops here: no view model is created and nothing is submitted.
        if (UserCodeCheck.refused(fragment, code)) return
        // The view model lives in the fragment's viewModelStore, so repeated clicks share one
        // instance while the fragment lives.
        val settingsUserCodeVM = fragment.createViewModelLazy(
            SettingsUserCodeVM::class, { fragment.viewModelStore }, DefaultFactoryProvider(fragment)
        )
        // Submission runs in the fragment's coroutine scope and stops when that scope is
        // cancelled.
        fragment.coroutineScope.launch {
            ActivationSubmitter(code, settingsUserCodeVM, fragment, intent).submit()
        }
    }
}

/** The user-code field's frame: the focus drawable while focused, the normal frame otherwise. */
class CodeFocusChangeListener(private val fragment: UserSettingsFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, focused: Boolean) {
        val background = if (focused) R.drawable.ic_settings_usercode_input_focus else R.drawable.selector_text_frame
        fragment.binding!!.r.background = ContextCompat.getDrawable(fragment.requireContext(), background)
    }
}

/** The access check's state, as the user settings see it: logged only (the layout shows no subscription). */
class LoginStateObserver(private val fragment: UserSettingsFragment) : Observer<Resource<Login>> {
    override fun onChanged(value: Resource<Login>) {
        // Only the status is logged; the login state changes nothing on screen.
        if (n1.a.b.d() > 0) n1.a.b.c(null, "login state: ${value.status}")
    }
}
