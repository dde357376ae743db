package app.data.repository

import app.di.modules.model.DeviceInfo
import app.network.IpTvApi

/** What every IPTV API call needs: the API and the device it speaks for (serial, MAC, type). */
class RepositoryParams(val api: IpTvApi, val deviceInfo: DeviceInfo)
