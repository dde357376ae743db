package app.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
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

    /** Navigates along the action, or to the destination, with that id. */
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int) = fragment.findNavController().navigate(resId)
}
