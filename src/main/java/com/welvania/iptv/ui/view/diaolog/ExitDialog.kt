/*
 * Shows a dialog fragment with a cancel and an exit button, set up over three framework callbacks
 * in their call order: onCreate applies the theme, onCreateView inflates the layout and fills the
 * binding, and onViewCreated sets the window animation and attaches listeners that read that
 * binding.
 */
package com.welvania.iptv.ui.view.diaolog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.di.ui.databinding.DialogExitBinding as ExitDialogBinding
import app.iptv.core.ui.view.dialog.CancelButtonListener
import app.iptv.core.ui.view.dialog.ExitButtonListener

import com.rednobody.iptv.R

class ExitDialog : DialogFragment() {
    lateinit var binding: ExitDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_exit, container, false)
        binding = ExitDialogBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        binding.cancelButton.setOnClickListener(CancelButtonListener(this))
        binding.exitButton.setOnClickListener(ExitButtonListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, so it belongs here
        // rather than in the view callbacks.
        setStyle(DIALOG_STYLE, R.style.DialogTheme)

    }

    companion object {
        const val DIALOG_STYLE = DialogFragment.STYLE_NORMAL
    }
}
