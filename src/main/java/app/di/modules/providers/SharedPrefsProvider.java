package app.di.modules.providers;

/** The DI module of the device preferences; its providers are AppModule's. */
public final class SharedPrefsProvider {
}
