/*
 * Handles server-time responses. On a non-loading, non-error RAuth it builds an RTime from the
 * local clock and the response's unix value. It stores that RTime as JSON in preferences under
 * "rTime" and gives it to loginVM.rAuthInterceptor, then forwards only successes upstream.
 */
package app.ui.splash.flow

import app.data.resource.Resource
import app.prefs.PreferencesHelper
import com.welvania.iptv.api.models.rauth.RAuth
import com.welvania.iptv.data.Status
import com.welvania.iptv.sharedpref.model.RTime
import com.welvania.iptv.ui.view.splash.LoginVM
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.encodeToString

class RAuthFilter(
    private val upstream: FlowCollector<Resource<RAuth>>,
    private val loginVM: LoginVM
) : FlowCollector<Resource<RAuth>> {

    override suspend fun emit(value: Resource<RAuth>) {
        when (value.status) {
            Status.LOADING -> {
                if (n1.a.b.d() > 0) n1.a.b.c(null, "Loading RAuth")
            }

            Status.ERROR -> {
                n1.a.b.a(value.throwable)
            }

            else -> {
                // Local time in whole seconds, e.g. 1700000123456 ms becomes 1700000123.
                val now = System.currentTimeMillis() / 1000

                // Requires data and its unix field to be non-null; otherwise !! throws
                // NullPointerException before anything is stored.
                val time = RTime(now, 0, value.data?.unix?.toLong()!!)

                // Persist the server time and hand it to the interceptor
                val pref = PreferencesHelper.preferences(loginVM.context)
                pref.edit().putString("rTime", PreferencesHelper.jsonParser.encodeToString<RTime>(time)).apply()

                loginVM.rAuthInterceptor.rTime = time
            }
        }

        // Unlike the other filters, no error is forwarded, not even an HTTP one.
        if (value.status == Status.SUCCESS) {
            upstream.emit(value)
            return
        }
    }
}
