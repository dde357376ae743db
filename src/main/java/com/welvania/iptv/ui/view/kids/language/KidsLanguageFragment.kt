package com.welvania.iptv.ui.view.kids.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.FragmentKidsLanguageBinding
import app.ui.kids.language.adapter.KidsLanguageAdapter
import app.ui.kids.language.listeners.KidsLanguageItemClickListener
import app.ui.kids.language.listeners.KidsLanguageObserver
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.vod.VodVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * The kids language dialog: a grid of the languages that have kids films. A choice is stored and
 * raises the view model's flag, on which the kids screen loads its films again.
 */
@AndroidEntryPoint
class KidsLanguageFragment : Hilt_KidsLanguageFragment() {
    lateinit var binding: FragmentKidsLanguageBinding

    lateinit var languageAdapter: KidsLanguageAdapter

    /** A field, as the Java listeners read it; the nav graph's, so shared with the kids screen. */
    @JvmField
    val vodVM: Lazy<VodVM> = navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set here, so reading binding or languageAdapter before the view exists throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kids_language, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so a recreated view does not add a second observer.
        vodVM.value.getLanguageList().observe(viewLifecycleOwner, KidsLanguageObserver(this))
        binding.list.onItemClickListener = KidsLanguageItemClickListener(this)
        // Focus goes into the grid, so the remote's keys move through it at once.
        binding.list.requestFocus()
    }
}
