package com.welvania.iptv.ui.view.kids.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.FragmentKidsYearBinding
import app.ui.kids.year.adapter.KidsYearAdapter
import app.ui.kids.year.listeners.KidsYearItemClickListener
import app.ui.kids.year.listeners.KidsYearObserver
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.vod.VodVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * The kids year dialog: a grid of the film years. A choice is stored and raises the view model's
 * flag, on which the kids screen loads its films again.
 */
@AndroidEntryPoint
class KidsYearDialog : Hilt_KidsYearDialog() {
    lateinit var binding: FragmentKidsYearBinding

    lateinit var yearAdapter: KidsYearAdapter

    /** A field, as the Java listeners read it; the nav graph's, so shared with the kids screen. */
    @JvmField
    val vodVM: Lazy<VodVM> = navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set here, so reading binding or yearAdapter before the view exists throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kids_year, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so a recreated view does not add a second observer.
        vodVM.value.getMovieYearList().observe(viewLifecycleOwner, KidsYearObserver(this))
        binding.list.onItemClickListener = KidsYearItemClickListener(this)
        // Focus goes into the grid, so the remote's keys move through it at once.
        binding.list.requestFocus()
    }
}
