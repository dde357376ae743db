/*
 * Two identical suppliers that return the wrapped `QualityDialog`'s default
 * `ViewModelProvider.Factory`. They read it on each call rather than when the supplier is built.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.welvania.iptv.ui.view.settings.dialog.QualityDialog

sealed class DefaultFactorySupplier : () -> ViewModelProvider.Factory {
    class DefaultFactory1(val el: QualityDialog) : DefaultFactorySupplier() {
        override fun invoke(): ViewModelProvider.Factory {
            return el.defaultViewModelProviderFactory
        }
    }

    class DefaultFactory2(val el: QualityDialog) : DefaultFactorySupplier() {
        override fun invoke(): ViewModelProvider.Factory {
            return el.defaultViewModelProviderFactory
        }
    }
}
