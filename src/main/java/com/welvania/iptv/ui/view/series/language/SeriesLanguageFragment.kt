/*
 * Shows a language list as a themed, animated dialog backed by the SeriesVM shared across the
 * navigation graph. onCreateView inflates the layout and stores its binding, and onViewCreated
 * then sends the view model's language list to a LanguageListObserver and list taps to a
 * LanguageItemClickListener, both given this fragment so they can reach its binding and adapter
 * fields.
 */
package com.welvania.iptv.ui.view.series.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.FragmentSeriesLanguageBinding
import app.series.language.listeners.LanguageItemClickListener
import app.series.language.listeners.LanguageListObserver
import app.ui.vod.language.adapter.LanguageAdapter
import com.welvania.iptv.ui.view.series.SeriesVM
import com.rednobody.iptv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesLanguageFragment : Hilt_SeriesLanguageFragment() {

    lateinit var binding:FragmentSeriesLanguageBinding
    lateinit var languageAdapter: LanguageAdapter
    /**
     * Scoped to the nav_graph back stack entry, so every fragment of that graph gets the same
     * SeriesVM instance; JvmField exposes the Lazy as a plain field.
     */
    @JvmField val viewModel: Lazy<SeriesVM> = navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    private val seriesVM: SeriesVM by viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_series_language, container, false)

        binding = FragmentSeriesLanguageBinding.bind(view)

        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireDialog throws if the fragment is not shown as a dialog, and the window can be
        // null, hence the safe call.
        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and does
        // not touch a binding from an old view.
        seriesVM.getLanguageList().observe(viewLifecycleOwner, LanguageListObserver(this))
        binding.languageListView.setOnItemClickListener(LanguageItemClickListener(this))

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

}
