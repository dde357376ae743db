package app.iptv.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.welvania.iptv.network.dralatra.DralatraRequestDependency

/**
 * A search's form fields: the request dependency's (mac, serial, api_token), the page and the
 * category; the caller adds the query.
 */
fun createFieldMap(
    fragment: Fragment,
    dependency: DralatraRequestDependency,
    page: Int,
    category: String = "All",
): MutableMap<String, String> =
    HashMap(dependency.params).apply {
        // These are written after the copied device fields, so a "page" or "category" key among
        // them is replaced. The dependency's own map stays unchanged.
        put("page", page.toString())
        put("category", category)
    }

/** Closes the soft keyboard the view's window shows. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
