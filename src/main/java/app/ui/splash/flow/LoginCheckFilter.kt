/*
 * Filters login-check results. By status it calls n1.a.b, and it records the data of non-loading,
 * non-error values in loginVM.loginStatus. It then forwards successes and HttpException failures
 * upstream, holding back loading states and other errors.
 */
package app.ui.splash.flow

import app.data.resource.Resource
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.splash.LoginVM
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class LoginCheckFilter(
    private val upstream: FlowCollector<Resource<Login>>,
    private val loginVM: LoginVM,
    private val code: String
) : FlowCollector<Resource<Login>> {

    override suspend fun emit(value: Resource<Login>) {
        when (value.status) {
            Status.LOADING -> {
                if (n1.a.b.d() > 0) n1.a.b.c(null, "getAccessInfo, code: $code")
            }

            Status.ERROR -> {
                n1.a.b.a(value.throwable)
            }

            else -> {
                if (n1.a.b.d() > 0) n1.a.b.c(null, "getAccessInfo status: ${value.status}")
                // Runs before upstream.emit, so loginStatus already holds the success when the
                // downstream collector reacts.
                loginVM.loginStatus.value = Resource.success(value.data)
            }
        }

        // Only successes and HTTP errors are passed on
        if (value.status == Status.SUCCESS) {
            upstream.emit(value)
            return
        }

        // A non-success value is forwarded only when its throwable is an HttpException.
        if (value.throwable is HttpException)
            upstream.emit(value)
    }
}
