/*
 * Shows a dialog with a grid of movie years, backed by the view model that is shared across the
 * navigation graph. onCreate sets the dialog style, onCreateView inflates and binds the layout,
 * and onViewCreated sets the window animation. onViewCreated then starts observing the year list
 * and attaches the grid click listener, passing this fragment to both.
 */
package com.welvania.iptv.ui.view.vod.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.YearDialogFragmentBinding
import app.vod.year.ui.YearItemClickListener
import app.vod.year.ui.YearsChangedObserver
import app.ui.year.YearGridAdapter
import com.welvania.iptv.ui.view.vod.VodVM
import com.rednobody.iptv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VodYearFragment : Hilt_VodYearFragment() {
    lateinit var binding: YearDialogFragmentBinding
    lateinit var yearAdapter: YearGridAdapter
    /**
     * navGraphViewModels scopes one VodVM to R.id.nav_graph, so every destination in that graph
     * sees the same instance; the lazy value is first read in onViewCreated.
     */
    @JvmField val viewModel = navGraphViewModels<VodVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.year_dialog_fragment, container, false)
        binding = YearDialogFragmentBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws IllegalStateException if the fragment is not being shown as a
        // dialog.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // updates never reach a stale binding.
        viewModel.value.getMovieYearList().observe(viewLifecycleOwner, YearsChangedObserver(this))
        binding.yearGrid.onItemClickListener = YearItemClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate rather than later.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    companion object {
        /** Read by the dialog's listeners (their class constant). */
        const val CLASS_ID = 0
    }
}
