/*
 * Converts Url to and from a kotlinx.serialization format as a structure of three optional,
 * nullable elements: an integer status, a list of subtitles and a string url. The subtitle list is
 * handled by an ArrayListSerializer built around SubtitleSerializer.INSTANCE, so each entry passes
 * through SubtitleSerializer. As in the other serializers here, deserialize builds a presence
 * bitmask and passes it to the model's constructor, and serialize skips elements that hold their
 * default unless the format asks for defaults. The static block creates INSTANCE and the
 * descriptor.
 */
package app.dralatra.menumovie.serializer;

import com.welvania.iptv.api.models.dralatra.menumovie.Url;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UrlSerializer implements GeneratedSerializer<Url> {

    public static final SerialDescriptor descriptor;
    public static final UrlSerializer INSTANCE;

    @Override
    public Url deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        Object status = null;
        Object subtitles = null;
        Object url = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        if (input.decodeSequentially()) {
            status = input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, null);
            // A new list serializer is built at each point that needs one. Element 1 decodes to a
            // List of Subtitle entries, which is cast when the model is built.
            subtitles = input.decodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(g1.n.q.a.e1.m.s1.a.B0(SubtitleSerializer.INSTANCE)), null);
            url = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
            // 7 is binary 111, which marks status, subtitle and url as read.
            seenMask = 7;
        } else {
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, status);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The list read so far is handed back as the previous value, so a repeated
                    // subtitle key reaches the list serializer together with it.
                    subtitles = input.decodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(g1.n.q.a.e1.m.s1.a.B0(SubtitleSerializer.INSTANCE)), subtitles);
                    seenMask |= 2;
                } else if (index == 2) {
                    url = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, url);
                    seenMask |= 4;
                } else {
                    // Indexes other than 0 to 2 and the end marker -1 are rejected.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // Elements that never appeared stay null. For example, input with only url yields mask 4,
        // with null status and null subtitles.
        return new Url(seenMask, (Integer) status, (List) subtitles, (String) url);
    }

    @Override
    public void serialize(Encoder encoder, Url value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // elements equal to their defaults (0, empty list, empty string) are skipped unless the format asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.status == null || value.status != 0) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, value.status);
        }
        // The list is compared with equals against Kotlin's shared empty list. A null list does
        // not match that list, so it is written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.subtitles, EmptyList.INSTANCE)) {
            output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer(g1.n.q.a.e1.m.s1.a.B0(SubtitleSerializer.INSTANCE)), value.subtitles);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(value.url, "")) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.url);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        UrlSerializer serializer = new UrlSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.menumovie.Url", serializer, 3);
        generatedDescriptor.addElement("status", true);
        // The wire key is the singular subtitle while the model field is subtitles; index 1 ties
        // them together.
        generatedDescriptor.addElement("subtitle", true);
        generatedDescriptor.addElement("url", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries follow descriptor order. The middle entry wraps the same list-of-subtitles
        // serializer that deserialize and serialize build.
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(IntSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(new ArrayListSerializer(g1.n.q.a.e1.m.s1.a.B0(SubtitleSerializer.INSTANCE))), g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
