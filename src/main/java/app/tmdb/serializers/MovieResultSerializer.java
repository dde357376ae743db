/*
 * Converts MovieResult values, which have a single optional id element, to and from
 * kotlinx.serialization formats. serialize writes id unless it is 0 and defaults are not
 * requested. deserialize sets bit 1 when id is read and passes that mask with the value to the
 * MovieResult constructor.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.MovieResult;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MovieResultSerializer implements GeneratedSerializer<MovieResult> {
    /**
     * Must stay above the static block, which passes INSTANCE to the descriptor constructor during
     * class initialization.
     */
    public static final MovieResultSerializer INSTANCE = new MovieResultSerializer();
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.melvetia.tmdb.MovieResult", INSTANCE, 1);
        builder.addElement("id", true);
        descriptor = builder;
    }

    @Override
    public void serialize(Encoder encoder, MovieResult value) {
        CompositeEncoder elementsOut = encoder.beginStructure(descriptor);
        // The null test runs before longValue, which would throw on null: a null id or one such as
        // 42 is written, while 0 is skipped.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 0) || value.id == null || value.id.longValue() != 0L) {
            elementsOut.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, value.id);
        }
        elementsOut.endStructure(descriptor);
    }

    @Override
    public MovieResult deserialize(Decoder decoder) {
        // bit mask of the elements read from the input
        int flags = 0;
        Long id = null;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        if (dec.decodeSequentially()) {
            // With one element, the full mask is just 1.
            flags = 1;
            id = dec.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
        } else {
            boolean loop = true;
            while (loop) {
                int i = dec.decodeElementIndex(descriptor);
                switch (i) {
                    case -1:
                        // end of the structure
                        loop = false;
                        break;
                    case 0:
                        id = dec.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                        flags |= 1;
                        break;
                    default:
                        // Any index other than 0 or -1 fails with UnknownFieldException.
                        throw new UnknownFieldException(i);
                }
            }
        }
        dec.endStructure(descriptor);
        return new MovieResult(flags, id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Slot 0 holds the id serializer passed through B0, matching the descriptor's only
        // element.
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(LongSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
