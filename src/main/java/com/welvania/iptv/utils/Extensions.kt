package com.welvania.iptv.utils

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.iptv.core.util.navigate as coreNavigate

/** Takes the view out of the layout (GONE). */
fun View.hide() {
    // GONE also frees the view's space, unlike INVISIBLE, so the views around it close the gap.
    visibility = View.GONE
}

/** Shows the view (VISIBLE). */
fun View.show() {
    // Undoes both GONE and INVISIBLE.
    visibility = View.VISIBLE
}

/** Navigates this fragment's NavController along the action or to the destination with that id. */
fun Fragment.navigate(
    resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = coreNavigate(resId, args, navOptions, navigatorExtras)
