package com.welvania.iptv.ui.view.settings

import androidx.lifecycle.ViewModel
import com.welvania.iptv.repository.RedIptvRepository

/** The mobile pairing screen's view model: the paired phone's info and its removal. */
class MobileDeviceVM(val redIptvRepository: RedIptvRepository) : ViewModel()
