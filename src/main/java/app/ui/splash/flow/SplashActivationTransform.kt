package app.ui.splash.flow

import app.data.resource.Resource
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.splash.SplashFragment
import kotlinx.coroutines.flow.FlowCollector

/** Passes the default code's activation result on once it is decided (not while loading). */
fun splashActivationTransform(fragment: SplashFragment): suspend (FlowCollector<Resource<Activation>>, Resource<Activation>) -> Unit =
    { collector, resource ->
        if (resource.status != Status.LOADING) collector.emit(resource)
    }
