package h1.b.m;

import kotlinx.serialization.modules.SerializersModule;

/** kotlinx.serialization's SerializersModule under its minified name, over the library's one. */
public final class a {
    public final SerializersModule module;

    public a(SerializersModule module) {
        // This only holds the module; every lookup goes to module directly.
        this.module = module;
    }
}
