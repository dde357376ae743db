package unnamed

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/** Suppliers returning the default view model factory of the captured fragment or activity. */
class ViewModelFactorySupplier(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Index 0 expects a Fragment, 1 a ComponentActivity; a wrong captured type fails the cast.
        return when (caseIndex) {
            0 -> (captured as Fragment).getDefaultViewModelProviderFactory()
            1 -> (captured as ComponentActivity).getDefaultViewModelProviderFactory()
            else -> throw NullPointerException()
        }
    }
}
