package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * navGraphViewModels' store supplier: the view-model store of the lazily found back stack entry
 * (receiver). Every index has this one body; receiver2 is unused.
 */
class FactoryProvider(val caseIndex: Int, val receiver: Any?, val receiver2: Any?) : Function0<ViewModelStore> {
    /**
     * Fails with ClassCastException unless receiver is a Lazy of a back stack entry. The entry is
     * looked up when the value is first read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStore = (receiver as Lazy<NavBackStackEntry>).value.viewModelStore
}
