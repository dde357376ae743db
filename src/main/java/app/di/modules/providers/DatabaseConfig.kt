package app.di.modules.providers

/** The database module: the name of the app's Room database file. Its provider is b1.i.a.d.a.N. */
class DatabaseConfig {
    /**
     * Changing this name makes Room open a new, empty database file.
     */
    @JvmField
    val name: String = "iptv_database"
}
