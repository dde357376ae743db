/*
 * Converts MenuMovie to and from a kotlinx.serialization format as a structure with one optional,
 * nullable string element keyed trailer. The static block creates INSTANCE and the one-element
 * descriptor that both directions use. deserialize records in a bitmask whether trailer was
 * present and passes that mask to the model's constructor. serialize leaves trailer out when it is
 * empty and defaults are not requested.
 */
package app.dralatra.menumovie.serializer;

import com.welvania.iptv.api.models.dralatra.menumovie.MenuMovie;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MenuMovieSerializer implements GeneratedSerializer<MenuMovie> {

    public static final SerialDescriptor descriptor;
    public static final MenuMovieSerializer INSTANCE;

    @Override
    public MenuMovie deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        Object trailer = null;
        // bit 0 is set once the trailer element has been read
        int seenMask = 0;
        // With sequential decoding the single element is always read, so the mask is set to 1
        // directly.
        if (input.decodeSequentially()) {
            trailer = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Setting the mask instead of or-ing it is enough because there is only one
                    // bit. A repeated trailer key is read again, with the earlier value passed in.
                    trailer = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, trailer);
                    seenMask = 1;
                } else {
                    // Any index other than 0 or the end marker -1 fails.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // If trailer never appears, the mask stays 0 and null is passed as the value.
        return new MenuMovie(seenMask, (String) trailer);
    }

    @Override
    public void serialize(Encoder encoder, MenuMovie value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // an empty trailer is the default and is skipped unless the format asks for defaults
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.trailer, "")) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.trailer);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        MenuMovieSerializer serializer = new MenuMovieSerializer();
        INSTANCE = serializer;
        // The element count 1 must match the single addElement call and the index 0 used in both
        // directions.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.menumovie.MenuMovie", serializer, 1);
        generatedDescriptor.addElement("trailer", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
