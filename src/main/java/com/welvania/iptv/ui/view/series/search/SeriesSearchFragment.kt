/*
 * Runs a series search inside a dialog. Each time the DebouncingTextWatcher calls back with
 * non-empty text, it builds request fields with createFieldMap, adds the text as query and calls
 * searchSeries on the shared SeriesVM's repository. The returned flow is turned into LiveData and
 * observed by a SearchStateObserver given this fragment. Empty text clears the result list and
 * hides the keyboard instead. Taps on results go to a SearchResultClickListener.
 */
package com.welvania.iptv.ui.view.series.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.navigation.navGraphViewModels
import com.welvania.iptv.network.dralatra.DralatraRequestDependency as RequestHelper
import app.di.ui.databinding.FragmentSeriesSearchBinding
import app.search.debounce.DebouncingTextWatcher
import app.ui.series.adapters.SeriesListAdapter
import app.ui.series.search.listeners.SearchResultClickListener
import app.ui.series.search.listeners.SearchStateObserver
import app.iptv.core.util.createFieldMap
import app.iptv.core.util.hideKeyboard
import com.welvania.iptv.ui.view.series.SeriesVM
import com.rednobody.iptv.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeriesSearchFragment : Hilt_SeriesSearchFragment() {

    @Inject lateinit var dependency:RequestHelper
    @Inject lateinit var seriesAdapter: SeriesListAdapter

    lateinit var binding: FragmentSeriesSearchBinding
    /**
     * Scoped to nav_graph, so it is the same SeriesVM that the other series fragments of that
     * graph use.
     */
    private val seriesViewModel: SeriesVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_series_search, container, false)
        binding = FragmentSeriesSearchBinding.bind(view)

        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)
        // The watcher is given the fragment lifecycle rather than the view lifecycle, and the
        // lambda receives the text as a nullable value.
        val textWatcher = DebouncingTextWatcher(lifecycle) { s ->
            val fieldMap = createFieldMap(this@SeriesSearchFragment, dependency, 1, category = "All")
            // s!! throws a NullPointerException if the watcher passes null. The map is rebuilt on
            // every call, so a query never carries over from an earlier one.
            fieldMap["query"] = s!!
            if(s.length >= 1){
                // Each non-empty text starts a new search and adds a new observer. All of them are
                // bound to viewLifecycleOwner and are removed together when the view is destroyed.
                val result = seriesViewModel.repository.searchSeries(fieldMap)
                result.asLiveData().observe(viewLifecycleOwner, SearchStateObserver(this@SeriesSearchFragment))
            }else{
                // Setting the adapter to null empties the visible results, for example after the
                // user deletes the last character.
                binding.searchResultList.adapter = null
                binding.searchSeriesText2.hideKeyboard()
            }
        }
        binding.searchSeriesText.addTextChangedListener(textWatcher)
        binding.searchResultList.setOnItemClickListener(SearchResultClickListener(this))

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

}
