package com.welvania.iptv

import android.app.Application
import app.startup.AssetLoader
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
import java.util.concurrent.atomic.AtomicBoolean
import org.threeten.bp.zone.ZoneRulesInitializer

/** The application: it builds the DI root (AppModule, the singleton component) on first use. */
class IpTvApplication : Application(), GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager {
        AppModule(
            ApplicationContextModule(this), DatabaseConfig(), DeviceInfoSource(), StorageProvider(),
            SharedPrefsProvider(), NetworkProvider(), XmlProvider(), AppConfig,
        )
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // ThreeTen's time zones come from the time-zone database asset, read on first use; once a process.
        if (zoneRulesSet.compareAndSet(false, true)) {
            // This must run before the first ThreeTen zone lookup. Otherwise the default
            // initializer is installed and this call throws.
            ZoneRulesInitializer.setInitializer(AssetLoader(this, "org/threeten/bp/TZDB.dat"))
        }
    }

    private companion object {
        /**
         * The flag is kept in the companion, so it outlives any one Application instance in the
         * process.
         */
        val zoneRulesSet = AtomicBoolean()
    }
}
