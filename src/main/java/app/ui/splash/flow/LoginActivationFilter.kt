/*
 * Filters activation results before they reach another collector, exactly as
 * SettingsActivationFilter does. Each value triggers n1.a.b calls by status, and only successes or
 * values carrying an HttpException are forwarded.
 */
package app.ui.splash.flow

import app.data.resource.Resource
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.data.Status
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class LoginActivationFilter(
    private val upstream: FlowCollector<Resource<Activation>>,
    private val code: String
) : FlowCollector<Resource<Activation>> {

    override suspend fun emit(value: Resource<Activation>) {
        when (value.status) {
            Status.LOADING -> {
                // The message string is built and passed on only when n1.a.b.d() returns a
                // positive value.
                if (n1.a.b.d() > 0) n1.a.b.c(null, "doActivation, code: $code")
            }

            Status.ERROR -> {
                n1.a.b.a(value.throwable)
            }

            else -> {
                if (n1.a.b.d() > 0) n1.a.b.c(null, "doActivation status: ${value.status}")
            }
        }

        // Only successes and HTTP errors are passed on
        if (value.status == Status.SUCCESS) {
            upstream.emit(value)
            return
        }

        // In the splash chain this is what lets SplashActivationCollector receive HTTP failures,
        // while loading states never reach it.
        if (value.throwable is HttpException)
            upstream.emit(value)
    }
}
