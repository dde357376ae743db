package app.util

import android.os.Bundle
import android.view.View
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Adapter
import android.widget.ListAdapter
import android.widget.ListView
import app.iptv.core.util.hideKeyboard
import com.welvania.iptv.api.models.contentlist.Live
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.iptv.core.util.navigate
import app.ui.view.PinDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleCoroutineScope
import app.channel.ChannelLink
import com.welvania.iptv.api.models.contentlist.Streams
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import kotlinx.coroutines.launch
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

    /** hide, under the name the players call. */
    @JvmStatic
    fun hideView(view: View) = hide(view)

    /** show, under the name the players call. */
    @JvmStatic
    fun showView(view: View) = show(view)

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

    /** Shows the message as a short toast (the form the VOD screens use). */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) = showToast(fragment, message)

    /** Makes the view VISIBLE. */
    @JvmStatic
    fun setVisible(view: View) = show(view)

    /** Makes the view INVISIBLE (it keeps its place in the layout). */
    @JvmStatic
    fun setInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** A short toast in the fragment's context. */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String) =
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()

    /** Shows the view (VISIBLE). */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Takes the view out of the layout (GONE). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Shows the PIN entry over the fragment and returns it, its binding ready for the caller. */
    @JvmStatic
    fun showPinDialog(fragment: Fragment): PinDialog = PinDialog(fragment.requireContext()).apply { show() }
    /**
     * The stream of the channel whose title is the quality asked for, else the channel's default
     * stream ("1"), else its first.
     */
    @JvmStatic
    fun getChannelLink(quality: String, streams: Streams): ChannelLink =
        ChannelLink(streamForQuality(quality, streams)?.contentStream ?: "")

    /** Selects the row and tunes it through the list's item-click path. */
    @JvmStatic
    fun selectPosition(list: ListView, adapter: Adapter, position: Int) {
        list.setSelection(position)
        // performItemClick runs the list's item-click listener as a tap would. The row view is
        // built fresh from the adapter, not taken from the screen.
        list.performItemClick(adapter.getView(position, null, list), position, position.toLong())
    }

    /** Moves the list's selection to the row, on the scope's (main) thread. */
    @JvmStatic
    fun scrollToPosition(scope: LifecycleCoroutineScope, list: ListView, position: Int) {
        // This runs on the lifecycle scope, so it is dropped if the lifecycle ends first.
        scope.launch {
            list.setSelection(position)
            // setSelection jumps to the row, and the smooth scroll follows it.
            list.smoothScrollToPosition(position)
        }
    }

    /** A VOD list request of one genre: the device fields (mac, serial, api_token) with page, genre, language and year. */
    @JvmStatic
    fun buildGenreRequestParams(
        fragment: Fragment, dependency: DralatraRequestDependency, page: Int, genre: String, language: String, year: String,
    ): Map<String, String> = buildRequestParams(fragment, dependency, page, language, year).plus("genre" to genre)

    /** A VOD list request of every genre: the device fields with page, language and year (each left out when empty). */
    @JvmStatic
    fun buildRequestParams(
        fragment: Fragment, dependency: DralatraRequestDependency, page: Int, language: String, year: String,
    ): Map<String, String> = HashMap(dependency.params).apply {
        // The page is always sent, starting from the copied device fields.
        put("page", page.toString())
        // An empty language or year is left out, not sent as an empty value.
        if (language.isNotEmpty()) put("language", language)
        if (year.isNotEmpty()) put("year", year)
    }

    /** A byte count as the update's progress shows it: B, KB or MB, two decimals above bytes. */
    @JvmStatic
    fun formatSize(size: Int): String = when {
        // Below 1024 the count is shown whole: 1023 gives "1023 B".
        size < 1024 -> "$size B"
        // 1536 gives "1.50 KB", and 3145728 gives "3.00 MB". Locale.US keeps a dot as the decimal
        // separator in every device language.
        size < 1024 * 1024 -> String.format(java.util.Locale.US, "%.2f KB", size / 1024.0)
        else -> String.format(java.util.Locale.US, "%.2f MB", size / (1024.0 * 1024.0))
    }

    /**
     * The live stream titled [quality]; else the stream marked default ("1"); else the first. Null
     * when there are no streams.
     */
    @JvmStatic
    fun streamForQuality(quality: String?, streams: Streams?): Live? {
        // Null entries are dropped. A null streams object or null list gives null.
        val live = streams?.liveStreams?.filterNotNull() ?: return null
        // A title match wins over the default flag. A null quality matches only a stream whose
        // title is null.
        return live.firstOrNull { it.streamTitle == quality }
            ?: live.firstOrNull { it.defaultStream == "1" } ?: live.firstOrNull()
    }

    /** Sets the list's adapter and selects [position]. */
    @JvmStatic
    fun setAdapterAndSelection(listView: ListView, adapter: ListAdapter, position: Int) {
        listView.adapter = adapter
        // The selection is set after the adapter, because setting the adapter resets it.
        listView.setSelection(position)
    }

    /** setAdapterAndSelection, under the name the genre click uses. */
    @JvmStatic
    fun restoreSelection(listView: ListView, adapter: ListAdapter, position: Int) =
        setAdapterAndSelection(listView, adapter, position)

    /** navigate with Kotlin's default-argument mask, as Java calls it (the masked arguments are null). */
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?, mask: Int) =
        navigate(fragment, resId, args, navOptions, extras)

    /** Focuses the view and opens the soft keyboard on it. */
    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus comes first: the keyboard opens only for the focused view.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the soft keyboard the view's window shows. */
    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()
}
