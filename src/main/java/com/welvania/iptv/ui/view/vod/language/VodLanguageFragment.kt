/*
 * Shows a themed dialog whose grid lists languages from the nav-graph-scoped VodVM. onCreate
 * applies the dialog style, onCreateView inflates the data-binding layout into binding, and
 * onViewCreated connects the language LiveData and the grid's click listener, each of which is
 * handed this fragment. onViewCreated reads binding, so the inflation in onCreateView has to come
 * first.
 */
package com.welvania.iptv.ui.view.vod.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.di.ui.databinding.VodLanguageDialogBinding
import app.ui.vod.language.adapter.LanguageAdapter
import app.vod.language.VodLanguageItemClickListener
import app.vod.language.VodLanguageObserver
import com.rednobody.iptv.R
import com.welvania.iptv.ui.view.vod.VodVM
import dagger.hilt.android.AndroidEntryPoint

/** The movie language dialog: a grid of the languages that have movies; a pick reloads the movies. */
@AndroidEntryPoint
class VodLanguageFragment : Hilt_VodLanguageFragment() {
    lateinit var binding: VodLanguageDialogBinding
    lateinit var languageAdapter: LanguageAdapter

    /** Shared with the movies screen through the navigation graph. */
    @JvmField
    val viewModel = navGraphViewModels<VodVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which is why this happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.vod_language_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers one fresh observer.
        viewModel.value.getLanguageList().observe(viewLifecycleOwner, VodLanguageObserver(this))
        binding.languageGridView.onItemClickListener = VodLanguageItemClickListener(this)
    }

    companion object {
        /** Read by the dialog's listeners (their class constant). */
        const val BASE_CONSTANT = 0
    }
}
