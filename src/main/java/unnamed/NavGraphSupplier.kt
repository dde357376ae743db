package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * navGraphViewModels' back stack entry supplier: the entry of the graph with the captured id, from
 * the captured fragment's nav controller. Every index has this one body.
 */
class NavGraphSupplier(val caseIndex: Int, val navGraphId: Int, val captured: Any?) : Function0<NavBackStackEntry> {
    /**
     * getBackStackEntry throws IllegalArgumentException when the graph with that id is not on the
     * back stack.
     */
    override fun invoke(): NavBackStackEntry = (captured as Fragment).findNavController().getBackStackEntry(navGraphId)
}
