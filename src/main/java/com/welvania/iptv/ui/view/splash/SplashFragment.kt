package com.welvania.iptv.ui.view.splash

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.FragmentSplashBinding
import app.ui.splash.flow.LoginCheckFilter
import app.ui.splash.flow.RAuthFilter
import app.ui.splash.flow.SplashAccessCollector
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.tv.TvVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The splash: it takes the server time (for R-Auth), then checks this device's access. With
 * access the channels load and the menu follows; without, the default code is tried, then login.
 */
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(R.layout.fragment_splash) {
    /**
     * Scoped to nav_graph, so this is the same TvVM instance that TvFragment gets while the graph
     * is on the back stack.
     */
    private val tvViewModel: TvVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    private val loginVM: LoginVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    fun getTvVM(): TvVM = tvViewModel

    fun loginViewModel(): LoginVM = loginVM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkAccess runs only when RAuthFilter passes a value on to the collector it wraps.
        coroutineScope.launch {
            loginVM.deviceRepository.getRAuth().collect(RAuthFilter(FlowCollector { checkAccess() }, loginVM))
        }
    }

    /** The device's own access, keyed by its serial. */
    private suspend fun checkAccess() {
        // The serial is both the access key and the code handed to LoginCheckFilter.
        val code = loginVM.rAuthInterceptor.deviceInfo.serial
        loginVM.loginRepository.getAccessInfo(code).collect(LoginCheckFilter(SplashAccessCollector(this), loginVM, code))
    }
}
