package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels()' store supplier: the view-model store of the owner that the captured supplier gives
 * at invoke. Every index has this one body.
 */
class StoreOwnerProvider(val caseIndex: Int, val captured: Any?) : Function0<ViewModelStore> {
    /**
     * The owner is asked for on every invoke, not cached, and must be a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = ((captured as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
}
