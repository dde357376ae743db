package app.iptv.core.util

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.welvania.iptv.utils.hide as hideView
import com.welvania.iptv.utils.show as showView

/** The view helpers the series listeners call under this name. */
object ViewUtils {
    /** View.hide (GONE) */
    @JvmStatic
    fun hide(view: View) = view.hideView()

    /** View.show (VISIBLE) */
    @JvmStatic
    fun show(view: View) = view.showView()

    /** navigate with Kotlin's default-argument mask, as Java calls it (the masked arguments are null). */
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?, mask: Int) =
        fragment.navigate(resId, args, navOptions, extras)

    /** Focuses the view and opens the soft keyboard on it. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the soft keyboard the view's window shows. */
    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()
}
