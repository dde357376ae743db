package com.welvania.iptv.ui.view.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.network.HeaderInterceptor
import app.ui.splash.flow.Login
import com.welvania.iptv.api.models.activation.Activation
import com.welvania.iptv.base.BaseVM
import com.welvania.iptv.repository.DeviceRepository
import com.welvania.iptv.repository.RedIptvRepository
import kotlinx.coroutines.flow.Flow

/**
 * The way in: the server time (for R-Auth), the access check and the activation. Shared by the
 * splash and the user settings through the nav graph.
 */
class LoginVM(
    val context: Context,
    val rAuthInterceptor: HeaderInterceptor,
    val loginRepository: RedIptvRepository,
    val deviceRepository: DeviceRepository,
) : BaseVM() {
    /** The last access check's result. */
    val loginStatus = MutableLiveData<Resource<Login>>()
    /**
     * A read-only view of loginStatus for observers. Values are written through loginStatus.
     */
    val loginState: LiveData<Resource<Login>> get() = loginStatus

    /**
     * The activation for the given code. The repository's flow is returned as it is, and nothing
     * runs until it is collected.
     */
    fun activate(code: String): Flow<Resource<Activation>> = loginRepository.getActivation(code)
}
