package app.di.modules;

/** The DI module of the media cache; its providers are AppModule's. */
public final class StorageProvider {
}
