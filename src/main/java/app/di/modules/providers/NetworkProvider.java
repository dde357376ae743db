package app.di.modules.providers;

/** The DI module of the HTTP clients and Retrofit instances; its provider methods are in b1.i.a.d.a. */
public final class NetworkProvider {
}
