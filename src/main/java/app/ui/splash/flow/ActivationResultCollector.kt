/*
 * Routes the splash screen after the default code's activation: success chains into the content
 * download, anything else opens login.
 */
package app.ui.splash.flow

import app.data.resource.Resource
import app.util.ViewUtils
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.splash.SplashFragment
import kotlinx.coroutines.flow.FlowCollector

/** The default code's activation: on success the content loads; otherwise the user logs in. */
class ActivationResultCollector(
    private val fragment: SplashFragment
) : FlowCollector<Resource<Activation>> {
    override suspend fun emit(value: Resource<Activation>) {
        if (value.status == Status.SUCCESS) {
            // collect suspends this emit until the content flow ends; ContentListCollector then
            // moves on to the menu.
            fragment.getTvVM().downloadContent().collect(ContentListCollector(fragment))
        } else {
            ViewUtils.navigate(fragment, R.id.action_splashFragment_to_loginFragment)
        }
    }
}
