/*
 * Shows a year list for series in a dialog, backed by the SeriesVM shared across nav_graph.
 * onViewCreated asks the view model to load years only when yearList holds no data. It then
 * observes yearList with a SeriesYearLoadObserver and sends taps to a SeriesYearItemClickListener.
 * Both are given this fragment so they can reach its binding and adapter fields.
 */
package com.welvania.iptv.ui.view.series.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.FragmentSeriesYearBinding
import app.series.year.listeners.SeriesYearItemClickListener
import app.series.year.listeners.SeriesYearLoadObserver
import app.ui.dralatra.year.DralatraYearAdapter as YearAdapter
import com.welvania.iptv.ui.view.series.SeriesVM
import com.rednobody.iptv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesYearFragment : Hilt_SeriesYearFragment() {

    lateinit var binding:FragmentSeriesYearBinding
    lateinit var seriesYearAdapter: YearAdapter
    /**
     * Graph-scoped Lazy, so this fragment and the other series fragments share one SeriesVM;
     * JvmField exposes it as a plain field.
     */
    @JvmField val viewModelLazy: Lazy<SeriesVM> = navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    private val seriesVM: SeriesVM by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_series_year, container, false)

        binding = FragmentSeriesYearBinding.bind(view)

        // binding.root is the same view that was just inflated and bound.
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)

        // Load the year list only if it has not been loaded yet
        if(seriesVM.yearList.value?.data == null){
            // Runs when yearList has no value at all or its value has null data. Because the view
            // model outlives this dialog, reopening it reuses a list that is already loaded.
            seriesVM.getSeriesYearList()
        }

        // LiveData hands its latest value to a new observer once the view lifecycle starts, so a
        // list loaded earlier appears without another load.
        seriesVM.yearList.observe(viewLifecycleOwner,SeriesYearLoadObserver(this@SeriesYearFragment))
        binding.yearListView.setOnItemClickListener(SeriesYearItemClickListener(this@SeriesYearFragment))

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }


}
