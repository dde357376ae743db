package app.settings.listeners

import app.data.resource.Resource
import app.util.ViewUtils
import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDeviceResponse
import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo
import com.welvania.iptv.data.Status
import com.welvania.iptv.ui.view.settings.MobileFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The paired phone, polled by the mobile screen: the delete button works only while a phone is
 * paired (the server answers an empty object when none is).
 */
class MobileDeviceInfoCollector(private val fragment: MobileFragment) : FlowCollector<Resource<MobileDeviceInfo>> {
    override suspend fun emit(value: Resource<MobileDeviceInfo>) {
        when (value.status) {
            Status.SUCCESS -> {
                val device = value.data
                // Either identifier means a phone is paired. With both null, or with no data, the
                // button is disabled.
                fragment.binding?.btnDeleteDevice?.isEnabled = device?.sn != null || device?.macId != null
            }
            // A failed poll changes nothing on screen. The button keeps its last state.
            Status.ERROR -> n1.a.b.a(value.throwable)
            else -> {}
        }
    }
}

/** The removal of the paired phone: the server's answer is shown, and the delete button waits for the next pairing. */
class MobileDeviceDeleteCollector(private val fragment: MobileFragment) : FlowCollector<Resource<DeleteMobileDeviceResponse>> {
    override suspend fun emit(value: Resource<DeleteMobileDeviceResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                val result = value.data?.result
                // Only an explicit "success" disables the button. The message is shown for any
                // answer that carries one.
                if (result?.status == "success") fragment.binding?.btnDeleteDevice?.isEnabled = false
                result?.message?.let { ViewUtils.showToast(fragment, it) }
            }
            // An error without a message shows nothing.
            Status.ERROR -> value.message?.let { ViewUtils.showToast(fragment, it) }
            else -> {}
        }
    }
}
