/*
 * Suppliers of a `ViewModelStore`. `ActivitySupplier` reads the store straight from a
 * `ComponentActivity`. The five fragment suppliers call their owner function on every call and
 * return the store of whichever owner it gives back at that moment.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

sealed class ViewModelStoreSupplier : () -> ViewModelStore {
    /**
     * Holds the activity itself, so the store is read from the activity's current state at each
     * call.
     */
    class ActivitySupplier(val el: ComponentActivity) : ViewModelStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.viewModelStore
        }
    }

    /**
     * `el` runs on every call, not once, so the owner is chosen late. If the function returns a
     * different owner between calls, the result is a different store.
     */
    class FragmentSupplier1(val el: () -> ViewModelStoreOwner) : ViewModelStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el().viewModelStore
        }
    }

    class FragmentSupplier2(val el: () -> ViewModelStoreOwner) : ViewModelStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el().viewModelStore
        }
    }

    class FragmentSupplier3(val el: () -> ViewModelStoreOwner) : ViewModelStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el().viewModelStore
        }
    }

    class FragmentSupplier4(val el: () -> ViewModelStoreOwner) : ViewModelStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el().viewModelStore
        }
    }

    /**
     * Its body matches the other fragment suppliers, so only its type tells them apart.
     */
    class FragmentSupplier5(val el: () -> ViewModelStoreOwner) : ViewModelStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el().viewModelStore
        }
    }

}
