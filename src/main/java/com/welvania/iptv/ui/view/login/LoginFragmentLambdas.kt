/*
 * A suspending block that activates a typed user code for LoginFragment, and a producer of the
 * factory for SettingsUserCodeVM.
 */
package com.welvania.iptv.ui.view.login

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.ui.login.listeners.LoginActivationCollector
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM
import kotlinx.coroutines.CoroutineScope
import unnamed.LoginFragmentFactorySupplier
import kotlin.coroutines.Continuation

/** The activation launched by UserCodeSubmitListener: the code's activation, to LoginActivationCollector. */
class `LoginFragment$onViewCreated$2$1`(
    private val code: String,
    private val settingsUserCodeVM: Lazy<SettingsUserCodeVM>,
    private val fragment: LoginFragment,
    private val intent: Intent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The lazy view model is read only when the block runs; each value the activation flow emits
     * goes to LoginActivationCollector with the fragment, the restart intent and the code, and the
     * call suspends until the flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        settingsUserCodeVM.value.redIptvRepository.getActivation(code)
            .collect(LoginActivationCollector(fragment, intent, code))
}

/** The user-code view model's factory producer: the fragment's default factory. */
class `LoginFragment$onViewCreated$2$settingsUserCodeVM$2`(private val fragment: LoginFragment) :
    () -> ViewModelProvider.Factory {
    /**
     * The supplier is built with 0 and the fragment; its result is cast, so anything other than a
     * factory throws ClassCastException here.
     */
    override fun invoke() = LoginFragmentFactorySupplier(0, fragment).invoke() as ViewModelProvider.Factory
}
