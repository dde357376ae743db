package app.di

/** The app's configuration, handed to the DI root and on to MainActivity. */
object AppConfig {
    /** Whether the menu shows the adult section's button; off unless enabled. */
    @JvmStatic
    var adultEnabled = false
}
