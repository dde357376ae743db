package app.util

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.iptv.core.util.navigate
import app.ui.view.PinDialog
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions

/** The app's view and injection helpers, under the one name their callers share. */
object ViewUtils {
    /** Hilt's Preconditions.checkState. */
    @JvmStatic
    fun checkState(expression: Boolean, errorMessage: String) =
        Preconditions.checkState(expression, errorMessage)

    /** A fragment's default view-model factory, as Hilt gives it. */
    @JvmStatic
    fun createExtras(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    /** Navigates along the action, or to the destination, with that id, its arguments and options. */
    @JvmStatic
    fun navigate(
        fragment: Fragment, resId: Int, args: Bundle? = null, navOptions: NavOptions? = null,
        extras: Navigator.Extras? = null,
    ) = fragment.navigate(resId, args, navOptions, extras)

    /**
     * navigate with Kotlin's default-argument mask, as Java calls it: the masked arguments' defaults
     * are null, as the callers pass them.
     */
    @JvmStatic
    fun `navigate$default`(
        fragment: Fragment, resId: Int, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?, mask: Int,
    ) = navigate(fragment, resId, args, navOptions, extras)

    /** A short toast in the fragment's context. */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String) =
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()

    /** Takes the view out of the layout (GONE). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Shows the PIN entry over the fragment and returns it, its binding ready for the caller. */
    @JvmStatic
    fun showPinDialog(fragment: Fragment): PinDialog = PinDialog(fragment.requireContext()).apply { show() }

    /** A byte count as the update's progress shows it: B, KB or MB, two decimals above bytes. */
    @JvmStatic
    fun formatSize(size: Int): String = when {
        size < 1024 -> "$size B"
        size < 1024 * 1024 -> String.format(java.util.Locale.US, "%.2f KB", size / 1024.0)
        else -> String.format(java.util.Locale.US, "%.2f MB", size / (1024.0 * 1024.0))
    }
}
