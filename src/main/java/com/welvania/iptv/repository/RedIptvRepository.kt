package com.welvania.iptv.repository

import app.data.repository.RepositoryParams
import app.data.resource.Resource
import app.prefs.PreferencesHelper
import com.rednobody.iptv.BuildConfig
import com.welvania.iptv.api.models.update.UpdateApp
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The IPTV API's calls as flows of Resource: each emits loading, then the response or the error.
 * Their bodies are the *Flow and *Catch classes beside it.
 */
class RedIptvRepository(private val params: RepositoryParams) {

    /**
     * Each call returns a new cold flow, so the request runs again on every collect. The matching
     * *Catch turns a thrown error into an emission.
     */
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

    /** Emits loading, then the update information at the update address (UpdateApp, JSON text); a failure as an error. */
    fun getUpdateApp() = flow<Resource<UpdateApp>> {
        emit(Resource.loading(null))
        // BuildConfig.UPDATE_URL is fixed at build time. Unlike PlayerRepository, this has no
        // flowOn, so it runs in the collector's context.
        val response = params.api.getRawText(BuildConfig.UPDATE_URL)
        val text = response.body() ?: throw IOException("update information ${response.code()}")
        // Text that does not decode as UpdateApp throws and is emitted as an error by the catch
        // below.
        emit(Resource.success(PreferencesHelper.json.decodeFromString(UpdateApp, text)))
    }.catch { emit(Resource.error(it.message ?: "", null, it)) }
}
