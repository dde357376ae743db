package app.di.modules.providers;

/** The DI module of the XML pull parser; its providers are AppModule's. */
public final class XmlProvider {
}
