/*
 * Lets a generated serializer be written against the short abstract methods while the library sees
 * an ordinary GeneratedSerializer, because each default method forwards to its counterpart.
 * deserialize wraps the library Decoder in h1.b.j.c. serialize wraps the Encoder in the JSON
 * encoder n, so e gets an object that can begin a structure and write its elements.
 */
package h1.b.k;

import h1.b.l.q.n;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer under its minified name: a, b, c, d and e are
 * getDescriptor, childSerializers, typeParametersSerializers, deserialize and serialize.
 */
public interface v extends GeneratedSerializer<Object>, h1.b.b<Object> {
    h1.b.i.p a();

    h1.b.b<?>[] b();

    h1.b.b<?>[] c();

    Object d(h1.b.j.c decoder);

    void e(h1.b.j.d encoder, Object value);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return c();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return d(new h1.b.j.c(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        e(new n(encoder), value);
    }
}
