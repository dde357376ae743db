/*
 * Converts Subtitle to and from a kotlinx.serialization format as a structure of two optional,
 * nullable strings: language at index 0 and url at index 1. The static block builds INSTANCE and
 * the descriptor that both directions use. deserialize reads the two strings either in one pass or
 * by key, builds a two-bit presence mask, and hands it with the values to the model's constructor.
 * serialize omits either string when it is empty and the format does not ask for defaults.
 * UrlSerializer uses INSTANCE for each entry of its subtitle list.
 */
package app.dralatra.menumovie.serializer;

import com.welvania.iptv.api.models.dralatra.menumovie.Subtitle;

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

public final class SubtitleSerializer implements GeneratedSerializer<Subtitle> {

    public static final SerialDescriptor descriptor;
    public static final SubtitleSerializer INSTANCE;

    @Override
    public Subtitle deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        // bit n is set once element n has been read
        int seenMask = 0;
        Object language = null;
        Object url = null;
        if (input.decodeSequentially()) {
            language = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            url = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            // 3 is binary 11, which marks both elements as read.
            seenMask = 3;
        } else {
            while (reading) {
                // Keys may come in either order or be missing. For input holding only url, the
                // loop sets bit value 2, so the mask ends at 2 and language stays null.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    language = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, language);
                    seenMask |= 1;
                } else if (index == 1) {
                    url = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, url);
                    seenMask |= 2;
                } else {
                    // Indexes other than 0, 1 and the end marker -1 are rejected.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        return new Subtitle(seenMask, (String) language, (String) url);
    }

    @Override
    public void serialize(Encoder encoder, Subtitle value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // empty strings are the defaults and are skipped unless the format asks for defaults
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.language, "")) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.language);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.url, "")) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.url);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SubtitleSerializer serializer = new SubtitleSerializer();
        INSTANCE = serializer;
        // The count 2 must match the two addElement calls and the indexes 0 and 1 used in both
        // directions.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.menumovie.Subtitle", serializer, 2);
        generatedDescriptor.addElement("language", true);
        generatedDescriptor.addElement("url", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One serializer instance fills both slots, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
