/*
 * Supplies a ViewModelProvider.Factory, taken from the optional receiver function or else from the
 * back stack entry's default factory.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider.Factory as a
import androidx.navigation.NavBackStackEntry as f
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(@JvmField val `$freeze`: Int, @JvmField val receiver: Any?, @JvmField val receiver2: Any?, @JvmField val receiver3: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every selector from 0 to 33 takes one path, and receiver2's Lazy is resolved only when
     * receiver is null or returns null.
     */
    override operator fun invoke(): Any? {
        // the id picks which of the merged lambda bodies runs
        when (`$freeze`) {
            in (0..33) -> return (receiver as Function0<a?>?)?.invoke() ?: (receiver2 as Lazy<f>).value.defaultViewModelProviderFactory
            else -> throw java.lang.NullPointerException()
        }
    }
}
