package h1.b.j;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's CompositeEncoder under its minified name. */
@SuppressWarnings("rawtypes")
public interface b {
    /** shouldEncodeElementDefault */
    boolean t(SerialDescriptor descriptor, int index);

    /** encodeNullableSerializableElement */
    void m(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

    /** encodeSerializableElement */
    void n(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

    /** encodeIntElement */
    void i(SerialDescriptor descriptor, int index, int value);

    /** encodeBooleanElement */
    void d(SerialDescriptor descriptor, int index, boolean value);

    /** encodeStringElement */
    void r(SerialDescriptor descriptor, int index, String value);

    /** endStructure */
    void s(SerialDescriptor descriptor);
}
