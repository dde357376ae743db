package com.welvania.iptv.ui.view.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.di.ui.databinding.FragmentLoginBinding
import app.iptv.core.util.navigate
import app.ui.login.listeners.LoginFocusChangeListener
import app.ui.login.listeners.LoginTransferClickListener
import app.ui.login.listeners.UserCodeSubmitListener
import com.rednobody.iptv.R
import com.welvania.iptv.ui.MainActivity
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM

/**
 * The login: a user code to activate this device with (at least 12 characters), or the way to
 * transfer a subscription or to scan a QR code. An accepted code restarts MainActivity, which
 * checks access again.
 */
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(R.layout.fragment_login) {
    /** Set by Hilt_LoginFragment on the first attach. */
    lateinit var viewModel: SettingsUserCodeVM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called first, so the base has its binding set before it is read below.
        super.onViewCreated(view, savedInstanceState)
        // Throws if the base has no binding by now.
        val binding = binding!!
        binding.userCodeInput.onFocusChangeListener = LoginFocusChangeListener(this)
        // The restart after an accepted code.
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // The listener gets both the fragment and the restart intent, so the coroutine it launches
        // can navigate and restart.
        binding.loginButton.setOnClickListener(UserCodeSubmitListener(this, intent))
        binding.transferButton.setOnClickListener(LoginTransferClickListener(this))
        // The QR screen activates through the same LoginActivationCollector.
        binding.qrButton.setOnClickListener { navigate(R.id.action_loginFragment_to_qrFragment) }
    }
}
