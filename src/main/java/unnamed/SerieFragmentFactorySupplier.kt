/*
 * Returns the default ViewModel provider factory of the captured series player fragment,
 * identically for cases 0 to 2; any other index throws NullPointerException.
 */
package unnamed

import com.welvania.iptv.ui.view.player.SerieExoPlayerFragment

class SerieFragmentFactorySupplier(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (captured as SerieExoPlayerFragment).getDefaultViewModelProviderFactory()
            1 -> (captured as SerieExoPlayerFragment).getDefaultViewModelProviderFactory()
            2 -> (captured as SerieExoPlayerFragment).getDefaultViewModelProviderFactory()
            else -> throw NullPointerException()
        }
    }
}
