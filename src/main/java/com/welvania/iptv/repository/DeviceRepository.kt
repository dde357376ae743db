/*
 * Produces device authentication values. buildRAuth hands the device's mac, its serial and a
 * server-aligned time to a native function. getRAuth requests a token from the API as a Flow. That
 * Flow emits loading, then either success with the response body or error with the exception
 * message.
 */
package com.welvania.iptv.repository

import android.annotation.SuppressLint
import app.di.modules.model.DeviceInfo
import app.network.IpTvApi
import com.rednobody.iptv.BuildConfig
import app.data.resource.Resource
import com.welvania.iptv.api.models.rauth.RAuth
import com.welvania.iptv.sharedpref.model.RTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceRepository (
    private val deviceInfo: DeviceInfo,
    private val api: IpTvApi
){

    companion object{
        init {
            // Runs once when the class is loaded, before any call to generateRAuthJNI, which needs
            // this library.
            System.loadLibrary("native-lib")
        }
    }

    private val baseUrl = BuildConfig.API_URL + "hello"

    fun buildRAuth(rTime:RTime): String {
        // Current device time shifted onto the server clock
        val time = System.currentTimeMillis() / 1000
        // Seconds since device initialization. With time 1000 and initialization time 400, this is
        // 600.
        val deviceTime = time - rTime.deviceInitializationTime
        // Adds the server time, so with serverTime 5000 the value is 5600.
        val time2 = deviceTime + rTime.serverTime
        return generateRAuthJNI(deviceInfo.mac, deviceInfo.serial,time2.toString())!!
    }

    external fun generateRAuthJNI(key: String, secret: String,aes:String): String?

    @SuppressLint("SuspiciousIndentation")
    @ExperimentalCoroutinesApi
    internal fun getRAuth(): Flow<Resource<RAuth>> = flow<Resource<RAuth>> {

       emit(Resource.loading(null))
        // The body may be null, and it is then emitted as a success with no data.
        val body: RAuth? = api.getAuthToken(baseUrl)
        emit(Resource.success(body))

    }.catch { e ->
            emit(Resource.error(e.message ?: e.toString()))
    }.flowOn(Dispatchers.Unconfined)




}
