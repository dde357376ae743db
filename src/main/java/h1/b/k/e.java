/*
 * Serializes a List of T by passing every call to the library ListSerializer, which the
 * constructor builds once from the element serializer. Implementing h1.b.b lets it go wherever
 * that type is required, such as in a child serializer array.
 */
package h1.b.k;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's ArrayListSerializer under its minified name. */
public final class e<T> implements h1.b.b<List<T>> {
    public final KSerializer<List<T>> list;

    public e(KSerializer<T> element) {
        // Built once here, so the descriptor and the other calls always use the same list
        // serializer.
        list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public List<T> deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, List<T> value) {
        list.serialize(encoder, value);
    }
}
