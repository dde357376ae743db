/*
 * Dialog fragment that inflates child_dialog, keeps its generated binding and shows it with
 * DialogTheme. Nothing runs once its view exists.
 */
package com.welvania.iptv.ui.view.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.di.ui.databinding.ChildDialogBinding
import com.rednobody.iptv.R

class ChildDialog : DialogFragment() {

    private lateinit var binding: ChildDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.child_dialog, container, false)
        binding = ChildDialogBinding.bind(view)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
