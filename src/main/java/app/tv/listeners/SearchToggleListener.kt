/*
 * Toggles channel search on a TvFragment, using the search field's visibility as the current
 * state. Closing clears the search and restores the channel list in the fragment's scope. Opening
 * hides the language and genre lists, raises the keyboard, shows the field, starts searchChannels
 * on the main dispatcher and attaches a debounced watcher that sends each query to filterChannels.
 * The watcher is kept in the fragment's searchWatcher field, which is shared across clicks.
 */
package app.tv.listeners

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.search.debounce.DebouncingTextWatcher
import com.welvania.iptv.utils.hide
import com.welvania.iptv.utils.show
import app.di.ui.databinding.FragmentTvBinding
import com.welvania.iptv.ui.view.tv.TvFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchToggleListener(private val fragment: TvFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = fragment.binding as FragmentTvBinding
        val searchTvText = binding.searchTvText
        // A visible field means search is open, so this click closes it.
        if (searchTvText.visibility == View.VISIBLE) {
            fragment.clearSearch()
            fragment.scope.launch {
                fragment.restoreChannels()
            }
        } else {
            val tvlanglist = binding.tvLangList
            tvlanglist.hide()
            val tvgenrelist = binding.tvGenreList
            tvgenrelist.hide()
            // Called after both lists are hidden, so it sees them in their hidden state.
            fragment.updateListVisibility()
            val imm = fragment.requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            binding.searchTvText.show()

            fragment.scope.launch(Dispatchers.Main) {
                fragment.searchChannels()
            }
            val editText = binding.searchTvText
            val lifecycle = fragment.lifecycle
            // Passed with the fragment lifecycle to DebouncingTextWatcher.
            val listener = { query: String -> fragment.filterChannels(query) }
            // The field keeps the one watcher added at the first opening.
            if (fragment.searchWatcher == null) editText.addTextChangedListener(DebouncingTextWatcher(lifecycle, listener).also { fragment.searchWatcher = it })
        }
    }
}
