package com.welvania.iptv.ui.view.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.di.ui.databinding.FragmentQrBinding
import app.ui.login.listeners.LoginActivationCollector
import app.ui.login.listeners.QrFailureListener
import app.ui.login.listeners.QrResultHandler
import app.ui.login.listeners.QrStartClickListener
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.rednobody.iptv.R
import com.welvania.iptv.base.BaseFragment
import com.welvania.iptv.ui.MainActivity
import com.welvania.iptv.ui.view.settings.SettingsUserCodeVM

/**
 * The QR login: a scanned code activates this device as a typed one does on the login screen.
 * The scanner starts when its view is clicked.
 */
class QrFragment : BaseFragment<FragmentQrBinding>(R.layout.fragment_qr) {
    /**
     * Set in onViewCreated, so each view gets a new scanner; onPause releases it.
     */
    lateinit var qrCodeReaderView: CodeScanner

    /** The activity's, as this screen has no Hilt base of its own. */
    private val settingsUserCodeVM: SettingsUserCodeVM by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scannerView = binding!!.scannerView
        // Bound to this view's scanner view; the camera does not start until the view is clicked.
        qrCodeReaderView = CodeScanner(requireContext(), scannerView)
        // Each decoded result goes to QrResultHandler, which launches the activation.
        qrCodeReaderView.setDecodeCallback(DecodeCallback { QrResultHandler(this).handleResult(it) })
        // Scanner failures are logged and shown, and nothing retries.
        qrCodeReaderView.setErrorCallback(QrFailureListener(this))
        scannerView.setOnClickListener(QrStartClickListener(this))
        // Focused, so the remote's Enter clicks it
        scannerView.requestFocus()
    }

    override fun onPause() {
        // Released on every pause before super, so the camera is free while away. A later scan
        // needs another click.
        qrCodeReaderView.releaseResources()
        super.onPause()
    }

    /** Activates with a scanned code, to LoginActivationCollector as on the login screen. */
    suspend fun activate(code: String) =
        settingsUserCodeVM.redIptvRepository.getActivation(code)
            .collect(LoginActivationCollector(this, Intent(requireActivity(), MainActivity::class.java), code))
}
