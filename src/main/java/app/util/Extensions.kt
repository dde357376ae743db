package app.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/** The helpers the login and transfer listeners call under this name: ViewUtils' and Kotlin's. */
object Extensions {
    /** ViewUtils.showToast */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String) = ViewUtils.showToast(fragment, message)

    /** ViewUtils.navigate$default (navigate with the default-argument mask) */
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?, mask: Int) =
        ViewUtils.`navigate$default`(fragment, resId, args, navOptions, extras, mask)

    /** Kotlin's lazy */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
