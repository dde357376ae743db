/*
 * Shows the about screen. The layout is passed to the base class, and onViewCreated puts the
 * injected DeviceInfo into the data-binding variable for display.
 */
package com.welvania.iptv.ui.view.settings

import android.os.Bundle
import android.view.View
import app.di.modules.model.DeviceInfo
import app.di.ui.databinding.FragmentAboutBinding
import com.rednobody.iptv.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment :  Hilt_AboutFragment(R.layout.fragment_about) {

    @Inject lateinit var  deviceInfo:DeviceInfo

    /**
     * The !! throws if the base class has no binding yet, and the cast throws unless the binding
     * is a FragmentAboutBinding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (binding!! as FragmentAboutBinding).deviceInfo = deviceInfo

    }

}
