/*
 * Shows an info dialog over the TV screen. It inflates dialog_info and applies DialogTheme in
 * onCreate, then sets an animation style in onViewCreated. It hands the binding the TV view model
 * shared across the navigation graph and wires the button to an InfoDialogClickListener built from
 * this dialog.
 */
package com.welvania.iptv.ui.view.tv.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.di.ui.databinding.DialogInfoBinding as InfoDialogBinding
import androidx.navigation.navGraphViewModels
import app.tv.info.InfoDialogClickListener
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.ui.view.tv.TvVM
import com.rednobody.iptv.R

class InfoDialog : DialogFragment() {

    lateinit var binding: InfoDialogBinding

    /**
     * Scoped to the nav_graph back stack entry, so other destinations in that graph see the same
     * instance; resolving it throws when that graph is not on the back stack.
     */
    private val tvVM: TvVM by navGraphViewModels(R.id.nav_graph) { requireActivity().defaultViewModelProviderFactory }

    private var tmp = arrayListOf<LiveItem>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.dialog_info, container, false)
        binding = InfoDialogBinding.bind(v)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)

        // The binding gets no view model when tvVM is not available
        var viewModel: TvVM? = null
        try {
            // Reading the delegate here forces the lookup, so any failure is caught now rather
            // than later.
            viewModel = tvVM
        } catch (e: Exception) {
            n1.a.b.a(e)
        }
        binding.viewModel = viewModel
        binding.button.setOnClickListener(InfoDialogClickListener(this))
    }

    companion object {

    }
}
