/*
 * Thirty-four interchangeable suppliers, each of which returns the `ViewModelStore` of a
 * navigation back stack entry held behind a `Lazy`. Because the entry is resolved through
 * `Lazy.value` only inside `invoke`, building a supplier never touches the back stack. The first
 * call resolves the entry, and later calls reuse that same entry.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * Sealed, so every subclass is in this file. Implementing the function type lets an instance go
 * wherever a `() -> ViewModelStore` is accepted.
 */
sealed class BackStackStoreSupplier : () -> ViewModelStore {
    /**
     * The wrapped `Lazy` is read but never replaced, so all calls on one instance return the store
     * of the entry it first resolved. Any exception from the lazy initializer surfaces from
     * `invoke`.
     */
    class BackStackStore1(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        /**
         * Returns the entry's own store, not a copy, so view models kept in it are shared with
         * anything else scoped to that entry.
         */
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    /**
     * Its body matches `BackStackStore1` exactly. Choosing one subclass over another changes no
     * behaviour, only the runtime type.
     */
    class BackStackStore2(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore3(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore4(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore5(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore6(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore7(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore8(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore9(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore10(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore11(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore12(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore13(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore14(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore15(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore16(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore17(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore18(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore19(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore20(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore21(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore22(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore23(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore24(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore25(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore26(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore27(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore28(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore29(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore30(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore31(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore32(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    class BackStackStore33(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }

    /**
     * The last of the thirty-four subclasses. Every subclass differs only in its name, so a change
     * to how the store is obtained must be repeated in each one.
     */
    class BackStackStore34(val el: Lazy<NavBackStackEntry>) : BackStackStoreSupplier() {
        override fun invoke(): ViewModelStore {
            return el.value.viewModelStore
        }
    }
}
