/*
 * Each text change cancels searchJob. For non-blank text it then launches a coroutine in the
 * view's lifecycle scope that waits DEBOUNCE_MS and calls search, so only the last edit in a burst
 * reaches the view model. search copies the injected request parameters, adds page and query, and
 * observes the view model's result with VodSearchObserver; clicks on results go to
 * VodSearchItemClickListener.
 */
package com.welvania.iptv.ui.view.vod.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.FragmentVodSearchBinding
import app.ui.vod.adapter.MovieAdapter
import app.vod.search.VodSearchItemClickListener
import app.vod.search.VodSearchObserver
import com.rednobody.iptv.R
import com.welvania.iptv.network.dralatra.DralatraRequestDependency
import com.welvania.iptv.ui.view.vod.VodVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Movie search: the typed text, once it has rested for 800 ms, is sent as the movie list
 * request's query; the results fill the grid and a pick opens the movie's info.
 */
@AndroidEntryPoint
class VodSearchFragment : Hilt_VodSearchFragment() {
    private lateinit var binding: FragmentVodSearchBinding
    lateinit var movieAdapter: MovieAdapter
    /**
     * Assigned by Hilt_VodSearchFragment.initInjection during the first attach, which precedes
     * onViewCreated and thus any search.
     */
    lateinit var dralatraRequestDependency: DralatraRequestDependency
    private val viewModel: VodVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    /**
     * The pending delayed search; null until the first non-blank edit.
     */
    private var searchJob: Job? = null

    fun getBinding(): FragmentVodSearchBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vod_search, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.searchResultsView.onItemClickListener = VodSearchItemClickListener(this)
        val searchText = view.findViewById<EditText>(R.id.search_movie_text)!!
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable or whitespace-only text yields an empty query, and "  ab "
                // becomes "ab".
                val query = s?.toString()?.trim().orEmpty()
                // Cancelling before the empty check means clearing the box also drops a pending
                // search. Typing "a" then "b" within 800 ms cancels the "a" job, so only "ab" is
                // searched.
                searchJob?.cancel()
                if (query.isEmpty()) return
                // The view lifecycle scope cancels this job when the view is destroyed, so search
                // does not run after the view is gone.
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(DEBOUNCE_MS)
                    search(query)
                }
            }
        })
        searchText.requestFocus()
    }

    private fun search(query: String) {
        // Copied so that page and query are not written into the dependency's own map.
        val fieldMap = HashMap(dralatraRequestDependency.params)
        fieldMap["page"] = "1"
        fieldMap["query"] = query
        viewModel.searchMovies(fieldMap).observe(viewLifecycleOwner, VodSearchObserver(this))
    }

    companion object {
        /** Read by the screen's listeners (their class constant). */
        const val BASE_CONSTANT = 0
        const val DEBOUNCE_MS = 800L
    }
}
