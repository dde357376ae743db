package com.welvania.iptv.repository

import app.data.repository.RepositoryParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The IPTV API's calls as flows of Resource: each emits loading, then the response or the error.
 * Their bodies are the *Flow and *Catch classes beside it.
 */
class RedIptvRepository(private val params: RepositoryParams) {

    fun getAccessInfo(code: String) =
        flow { GetAccessInfoFlow(params, code)(this) }.catch { GetAccessInfoCatch()(this, it) }

    fun getActivation(code: String) =
        flow { DoActivationFlow(params, code)(this) }.catch { DoActivationCatch()(this, it) }

    fun doTransfer(code: String) =
        flow { DoTransferFlow(params, code)(this) }.catch { DoTransferCatch()(this, it) }

    fun getContentIndex() =
        flow { GetContentIndexFlow(params)(this) }.catch { GetContentIndexCatch()(this, it) }

    fun getContentList() =
        flow { GetContentListFlow(params)(this) }.catch { GetContentListCatch()(this, it) }

    fun getMobileDeviceInfo() =
        flow { GetMobileDeviceInfoFlow(params)(this) }.catch { GetMobileDeviceInfoCatch()(this, it) }

    fun deleteMobileDevice() =
        flow { DeleteMobileDeviceFlow(params)(this) }.catch { DeleteMobileDeviceCatch()(this, it) }
}
