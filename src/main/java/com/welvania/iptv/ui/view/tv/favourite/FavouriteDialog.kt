/*
 * Shows a dialog fragment that inflates favourite_dialog, binds it and applies DialogTheme in
 * onCreate, before the dialog is built. Its onViewCreated does nothing, so the dialog shows only
 * what the layout declares.
 */
package com.welvania.iptv.ui.view.tv.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.di.ui.databinding.FavouriteDialogBinding
import com.rednobody.iptv.R

class FavouriteDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: FavouriteDialogBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.favourite_dialog, container, false)
        binding = FavouriteDialogBinding.bind(v)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }


}
