package com.welvania.iptv.ui.view.tv.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.InfoDialogBinding
import app.tv.info.InfoDialogClickListener
import com.welvania.iptv.api.models.contentlist.LiveItem
import com.welvania.iptv.ui.view.tv.TvVM
import com.rednobody.iptv.R

class InfoDialog : DialogFragment() {

    lateinit var binding: InfoDialogBinding

    private lateinit var tvVM: TvVM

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
        // requireDialog throws if this fragment is shown as a plain fragment without a dialog.
        val window = requireDialog().window
        window?.setWindowAnimations(R.style.DialogAnimation)

        // The binding gets no view model when tvVM is not available
        var viewModel: TvVM? = null
        // Reading a lateinit property before it is assigned throws. Catching here lets the dialog
        // still open, with a null view model.
        try {
            viewModel = tvVM
        } catch (e: Exception) {
            n1.a.b.a(e)
        }
        binding.viewModel = viewModel
        // The listener is given this fragment so it can act on the dialog, for example dismissing
        // it.
        binding.button.setOnClickListener(InfoDialogClickListener(this))
    }

    companion object {

    }
}
