package com.welvania.iptv

import android.app.Application
import app.device.DeviceInfoSource
import app.di.AppConfig
import app.di.AppModule
import app.di.modules.StorageProvider
import app.di.modules.providers.DatabaseConfig
import app.di.modules.providers.NetworkProvider
import app.di.modules.providers.SharedPrefsProvider
import app.di.modules.providers.XmlProvider
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** The application: it builds the DI root (AppModule, the singleton component) on first use. */
class IpTvApplication : Application(), GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager {
        AppModule(
            ApplicationContextModule(this), DatabaseConfig(), DeviceInfoSource(), StorageProvider(),
            SharedPrefsProvider(), NetworkProvider(), XmlProvider(), AppConfig,
        )
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
