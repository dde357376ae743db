package com.welvania.iptv.repository

import app.data.resource.Resource
import app.network.IpTvApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PlayerRepository(
    private val api: IpTvApi
) {
    /**
     * Emits loading, then the address a stream [url] leads to: a redirect's Location header, else the
     * address the response finally came from. A failure is emitted as an error.
     */
    fun getPlayableUrl(url: String): Flow<Resource<String>> = flow<Resource<String>> {
        emit(Resource.loading<String>(null))
        val response = api.getVoidResponse(url)
        emit(Resource.success(response.headers()["Location"] ?: response.raw().request.url.toString()))
    }.catch { emit(Resource.error<String>(it.message ?: "", null, it)) }.flowOn(Dispatchers.IO)
}
