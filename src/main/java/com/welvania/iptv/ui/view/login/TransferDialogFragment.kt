/*
 * Inflates and binds the transfer layout, then gives the code input a focus listener and the
 * submit button a click listener, each holding this fragment. The click listener also gets an
 * Intent aimed at MainActivity. The binding is set only in onCreateView, so onViewCreated relies
 * on the normal fragment order.
 */
package com.welvania.iptv.ui.view.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.di.ui.databinding.FragmentTransferBinding
import app.ui.login.listeners.TransferFocusChangeListener
import app.ui.login.listeners.TransferSubmitClickListener
import com.welvania.iptv.ui.MainActivity
import com.rednobody.iptv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferDialogFragment : Hilt_TransferDialogFragment() {
    /**
     * Public handle to this fragment's lifecycleScope; coroutines launched in it are cancelled
     * when the fragment is destroyed.
     */
    val lifecycleRegistry = lifecycleScope

    lateinit var binding: FragmentTransferBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_transfer, container, false)
        // Binds the view that was just inflated, so binding is set before onViewCreated reads it.
        binding = FragmentTransferBinding.bind(view)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.transferCodeInput.onFocusChangeListener = TransferFocusChangeListener(this)

        // The intent is only built here and handed to the listener; nothing in this class starts
        // it.
        val intent = Intent(requireActivity(), MainActivity::class.java)

        binding.transferButton.setOnClickListener(TransferSubmitClickListener(this, intent))
    }


}
