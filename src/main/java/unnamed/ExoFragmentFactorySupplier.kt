/*
 * Returns the default ViewModel provider factory of the captured player fragment, the same for
 * case 0 and case 1; any other index throws NullPointerException.
 */
package unnamed

import com.welvania.iptv.ui.view.player.ExoPlayerFragment

class ExoFragmentFactorySupplier(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (captured as ExoPlayerFragment).getDefaultViewModelProviderFactory()
            1 -> (captured as ExoPlayerFragment).getDefaultViewModelProviderFactory()
            else -> throw NullPointerException()
        }
    }
}
