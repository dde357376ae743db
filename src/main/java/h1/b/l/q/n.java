/*
 * Bridges the library Encoder to the encoder interfaces d and b. A serializer calls b to begin a
 * structure, writes each element through the short methods, and finishes with s. The structure's
 * CompositeEncoder is held in the mutable field composite, and b returns this same object, so all
 * element writes go through one instance.
 */
package h1.b.l.q;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The JSON encoder under its minified name, over the library's encoder: after beginStructure it
 * writes the structure's elements too.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class n implements h1.b.j.d, h1.b.j.b {
    public final Encoder encoder;
    // This field is null until b is called, and every element method dereferences it, so b must
    // come first.
    public CompositeEncoder composite;

    public n(Encoder encoder) {
        this.encoder = encoder;
    }

    /** beginStructure */
    public h1.b.j.b b(SerialDescriptor descriptor) {
        // Overwrites any structure stored earlier, so element calls after this go to the new
        // structure.
        composite = encoder.beginStructure(descriptor);
        return this;
    }

    @Override
    public boolean t(SerialDescriptor descriptor, int index) {
        // Generated code skips an element whose value equals its default when this returns false,
        // which is why default-valued properties can be left out of the output.
        return composite.shouldEncodeElementDefault(descriptor, index);
    }

    @Override
    public void m(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        // Unlike n, this accepts a null value and writes it as an explicit null.
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public void n(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public void i(SerialDescriptor descriptor, int index, int value) {
        composite.encodeIntElement(descriptor, index, value);
    }

    @Override
    public void d(SerialDescriptor descriptor, int index, boolean value) {
        composite.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public void r(SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    @Override
    public void s(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
