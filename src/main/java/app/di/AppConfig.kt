package app.di

/** The app's configuration, handed to the DI root and on to MainActivity. */
object AppConfig
