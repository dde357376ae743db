/*
 * Gives generated deserializers short method names for reading one structure's elements; each
 * method passes its arguments to the library CompositeDecoder unchanged and returns its result. An
 * instance comes from c.d after beginStructure. The library expects element reads to happen
 * between that call and q.
 */
package h1.b.j;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** kotlinx.serialization's CompositeDecoder under its minified name, over the library's one. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a {
    public final CompositeDecoder decoder;

    public a(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** decodeSequentially */
    public boolean o() {
        return decoder.decodeSequentially();
    }

    /** decodeElementIndex */
    public int n(SerialDescriptor descriptor) {
        // The library returns the next element's index here, or CompositeDecoder.DECODE_DONE (-1)
        // once the structure has no more elements.
        return decoder.decodeElementIndex(descriptor);
    }

    /** decodeNullableSerializableElement */
    public Object j(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        // previous is the value already decoded for this index, if any, and null is an allowed
        // result.
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    /** decodeSerializableElement */
    public Object B(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    /** decodeBooleanElement */
    public boolean f(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    /** decodeIntElement */
    public int v(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    /** endStructure */
    public void q(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
