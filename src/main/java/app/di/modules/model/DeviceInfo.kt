package app.di.modules.model

/** The device's identity, read once by the DI graph: its MAC and serial go with every API call. */
data class DeviceInfo(
    @JvmField val uuid: String,
    @JvmField val mac: String,
    @JvmField val serial: String,
    @JvmField val type: Int,
    @JvmField val versionName: String,
    @JvmField val language: String,
    @JvmField val model: String,
    @JvmField val manufacturer: String,
)
