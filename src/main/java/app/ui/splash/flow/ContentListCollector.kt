package app.ui.splash.flow

import app.data.resource.Resource
import app.tv.listeners.TvChannelFilterCollector
import app.util.ViewUtils
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.contentlist.ContentList
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.splash.SplashFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Once the channels are loaded, the index (already in the view model) stores the VOD token through
 * the TV screen's collector, so any section can open first; then the splash gives way to the menu.
 */
class ContentListCollector(
    private val fragment: SplashFragment
) : FlowCollector<Resource<ContentList>> {
    override suspend fun emit(value: Resource<ContentList>) {
        // Loading and error results are ignored. The splash stays until a success arrives.
        if (value.status != Status.SUCCESS) return
        val tvVM = fragment.getTvVM()
        // The empty collector discards whatever the TV collector passes on. Only its storing of
        // the token is wanted.
        TvChannelFilterCollector(FlowCollector { }, tvVM).emit(tvVM.contentIndexLive.value as Resource<Any?>?)
        ViewUtils.navigate(fragment, R.id.action_splashFragment_to_menuFragment)
    }
}
