package h1.b;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's KSerializer under its minified name. */
public interface b<T> extends KSerializer<T>, a<T>, f<T> {

    /** The given serializer as this type, wrapped when it is a library one. */
    @SuppressWarnings("unchecked")
    static <T> b<T> of(KSerializer<T> serializer) {
        // A value that already is a b passes through, so wrappers never nest: of(of(s)) returns
        // the same object as of(s).
        return serializer instanceof b ? (b<T>) serializer : new Wrapper<>(serializer);
    }

    /** A library serializer under this type. */
    class Wrapper<T> implements b<T> {
        /**
         * The descriptor, decoding and encoding all go straight to this serializer, unchanged.
         */
        public final KSerializer<T> serializer;

        public Wrapper(KSerializer<T> serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        @Override
        public T deserialize(Decoder decoder) {
            return serializer.deserialize(decoder);
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            serializer.serialize(encoder, value);
        }
    }
}
