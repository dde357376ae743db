/*
 * Drives the splash screen after the access check. A success starts the content download and
 * collects it with ContentListCollector. An error starts an activation request with a fixed code,
 * chained through LoginActivationFilter into SplashActivationCollector.
 */
package app.ui.splash.flow

import app.data.resource.Resource
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.splash.SplashFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SplashAccessCollector(
    private val fragment: SplashFragment
) : FlowCollector<Resource<Login>> {

    override suspend fun emit(value: Resource<Login>) {
        val code = "0000000000"

        when (value.status) {
            Status.SUCCESS -> {
                val loading: Flow<Resource<ContentList>> = fragment.getTvVM().downloadContent()

                // collect suspends this emit until the download flow completes, so whatever emits
                // access results waits as well.
                loading.collect(
                    ContentListCollector(fragment)
                )
            }

            Status.ERROR -> {
                // The filter drops loading states and non-HTTP errors before
                // SplashActivationCollector sees them.
                fragment.loginViewModel().loginRepository
                    .getActivation(code).collect(LoginActivationFilter(
                        SplashActivationCollector(fragment), code
                    ))
            }

            Status.LOADING -> {
                if (n1.a.b.d() > 0) n1.a.b.c(null, "LOADING getAccessInfo")
            }
        }
    }
}
