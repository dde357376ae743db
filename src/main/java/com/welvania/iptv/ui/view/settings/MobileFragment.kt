/*
 * Shows a QR code made from deviceInfo's serial and mac, and polls the repository for mobile
 * device info while the view exists. onViewCreated draws the code, starts a loop in lifecycleScope
 * that collects getMobileDeviceInfo into MobileDeviceInfoCollector, and attaches the enable,
 * disable and delete listeners. onDestroyView cancels that loop. deviceInfo must be set before
 * onViewCreated runs.
 */
package com.welvania.iptv.ui.view.settings

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidmads.library.qrgenearator.QRGEncoder
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.di.modules.model.DeviceInfo
import app.settings.listeners.MobileAppDisableClickListener
import app.settings.listeners.MobileAppEnableClickListener
import app.settings.listeners.MobileDeviceInfoCollector
import app.settings.listeners.MobileFragmentClickListener
import com.google.zxing.WriterException
import com.rednobody.iptv.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MobileFragment : Hilt_MobileFragment(R.layout.fragment_mobile) {
    companion object {
        const val initialPosition = 0
    }

    lateinit var mobileDeviceConnectionCheckLoop: Job

    override fun onDestroyView() {
        // lifecycleScope follows the fragment, not its view, so without this cancel the loop would
        // keep polling after the view is gone.
        mobileDeviceConnectionCheckLoop.cancel()
        super.onDestroyView()
    }

    val mobileDeviceVmLazy = navGraphViewModels<MobileDeviceVM>(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val binding = binding!!
        val qrCodeContent = "${deviceInfo.serial}/**/${deviceInfo.mac}"

        val qrCodeImageView = binding.ivQrCode

        // The QR side is three quarters of the smaller display dimension in integer pixels:
        // 1920x1080 gives 1080 * 3 / 4 = 810.
        val displaySize = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.let {
            Point().apply { it.getSize(this) }
        }.let { minOf(it.x, it.y) } * 3 / 4

        try {
            val qrgEncoder = QRGEncoder(qrCodeContent, null, "TEXT_TYPE", displaySize)

            qrCodeImageView.setImageBitmap(qrgEncoder.encodeAsBitmap())
        } catch (e: WriterException) {
            e.toString()
        }

        // Polls the mobile device info every 3 seconds while the view exists
        mobileDeviceConnectionCheckLoop =
            lifecycleScope.launch {
                while (true) {
                    // collect suspends until the flow completes, so each 3-second delay starts
                    // only after a full collection.
                    mobileDeviceVmLazy.value.redIptvRepository.getMobileDeviceInfo().collect(MobileDeviceInfoCollector(this@MobileFragment))
                    delay(3000)
                }
            }

        binding.btnEnableMobileApp.setOnClickListener(MobileAppEnableClickListener(this))
        binding.btnDisableMobileApp.setOnClickListener(MobileAppDisableClickListener(this))
        binding.btnDeleteDevice.setOnClickListener(MobileFragmentClickListener(this))
    }

    lateinit var deviceInfo: DeviceInfo
}
