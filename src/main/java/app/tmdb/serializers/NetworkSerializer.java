/*
 * Converts Network values, which have four optional elements (name, id, logo_path,
 * origin_country), to and from kotlinx.serialization formats. The descriptor fixes their indexes
 * at 0 to 3, and serialize, deserialize and childSerializers all address elements by those
 * indexes. serialize skips an empty string or an id of 0 unless the encoder asks for defaults.
 * deserialize builds a four-bit mask of the elements it read and passes it with the values to the
 * Network constructor.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.Network;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkSerializer implements GeneratedSerializer<Network> {
    /**
     * Must stay above the static block, because static initializers run in text order and the
     * block passes INSTANCE to the descriptor constructor.
     */
    public static final NetworkSerializer INSTANCE = new NetworkSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The count 4 must match the addElement calls; all four are marked optional, so any of
        // them may be missing from the input.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.melvetia.tmdb.Network", INSTANCE, 4);
        builder.addElement("name", true);
        builder.addElement("id", true);
        builder.addElement("logo_path", true);
        builder.addElement("origin_country", true);
        descriptor = builder;
    }

    @Override
    public void serialize(Encoder encoder, Network value) {
        CompositeEncoder elementsOut = encoder.beginStructure(descriptor);
        // Intrinsics.areEqual(null, "") is false, so a null name is written as null, while an
        // empty name is skipped unless defaults are requested.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.name, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        // longValue would throw on null, so the null test comes first: null and ids such as 7 are
        // written, 0 is skipped.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 1) || value.id == null || value.id.longValue() != 0L) {
            elementsOut.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.id);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.logoPath, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.logoPath);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.originCountry, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.originCountry);
        }
        // Pairs with the beginStructure call at the top of the method.
        elementsOut.endStructure(descriptor);
    }

    @Override
    public Network deserialize(Decoder decoder) {
        // bit mask of the elements read from the input
        int flags = 0;
        String name = null;
        Long id = null;
        String logoPath = null;
        String originCountry = null;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        if (dec.decodeSequentially()) {
            // 15 is 2^4 - 1, one bit for each of the four elements, so all of them count as read.
            flags = 15;
            name = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            id = dec.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, null);
            logoPath = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            originCountry = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
        } else {
            boolean loop = true;
            while (loop) {
                // Returns the next element index from the input, or -1 when there are no more.
                int i = dec.decodeElementIndex(descriptor);
                switch (i) {
                    case -1:
                        // end of the structure
                        loop = false;
                        break;
                    case 0:
                        name = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        // Bit 1 << index marks the element as read: name 1, id 2, logo_path 4,
                        // origin_country 8. Input with only name and logo_path gives flags 5.
                        flags |= 1;
                        break;
                    case 1:
                        id = dec.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, id);
                        flags |= 2;
                        break;
                    case 2:
                        logoPath = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, logoPath);
                        flags |= 4;
                        break;
                    case 3:
                        originCountry = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, originCountry);
                        flags |= 8;
                        break;
                    default:
                        // Indexes outside 0 to 3 fail with UnknownFieldException rather than being
                        // ignored.
                        throw new UnknownFieldException(i);
                }
            }
        }
        dec.endStructure(descriptor);
        // The mask comes first, then the values in descriptor index order, matching the
        // constructor's parameters.
        return new Network(flags, name, id, logoPath, originCountry);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Slot i holds the serializer for element i in descriptor order, and each one is passed
        // through B0.
        KSerializer[] serializers = new KSerializer[4];
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(LongSerializer.INSTANCE);
        serializers[2] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[3] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
