package h1.b.j;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx.serialization's Decoder under its minified name, over the library's decoder. */
public final class c {
    public final Decoder decoder;

    public c(Decoder decoder) {
        this.decoder = decoder;
    }

    /** beginStructure */
    public a d(SerialDescriptor descriptor) {
        // Each call opens a new structure, and the returned reader must close it with q.
        return new a(decoder.beginStructure(descriptor));
    }
}
