/*
 * Reacts to activation results on the splash screen. A success calls activate with the fixed code
 * and runs each result through splashActivationTransform before ActivationResultCollector. An
 * error navigates to the login screen.
 */
package app.ui.splash.flow

import app.data.resource.Resource
import app.util.ViewUtils
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.splash.SplashFragment
import com.rednobody.iptv.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

class SplashActivationCollector(
    private val fragment: SplashFragment
) : FlowCollector<Resource<Activation>> {

    override suspend fun emit(value: Resource<Activation>) {
        val code = "0000000000"

        when (value.status) {
            Status.SUCCESS -> {
                // transformLatest cancels the transform still running for an earlier resource when
                // a newer one arrives, so only the latest finishes. Inside the block, this is the
                // downstream collector.
                fragment.loginViewModel().activate(code)
                    .transformLatest { resource ->
                        splashActivationTransform(fragment).invoke(this, resource)
                    }.collect(
                        ActivationResultCollector(fragment)
                    )
            }

            Status.ERROR -> {
                // Behind LoginActivationFilter, as SplashAccessCollector wires it, only
                // HttpException failures reach this branch, and LOADING never arrives.
                ViewUtils.navigate(fragment, R.id.action_splashFragment_to_loginFragment)
            }

            Status.LOADING -> {
                if (n1.a.b.d() > 0) n1.a.b.c(null, "doActivation, code: $code")
            }
        }
    }
}
