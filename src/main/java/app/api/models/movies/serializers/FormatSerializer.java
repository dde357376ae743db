/*
 * Converts Format to and from kotlinx.serialization's structured form as eight indexed elements:
 * ext, vcodec, http_headers, subtitles, acodec, width, url and height. Their index order is fixed
 * by the static descriptor and shared by childSerializers, deserialize and serialize. Header and
 * subtitle lists go through HeaderSerializer and SubtitleSerializer inside list serializers.
 * Decoding records which elements appeared in a bit mask and hands that mask, with the values, to
 * Format's mask-taking constructor. Encoding passes each element by index, with most of the
 * strings behind a condition.
 */
package app.api.models.movies.serializers;

import com.welvania.iptv.api.models.dralatra.movies.Format;

import java.util.List;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class FormatSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be assigned before the static block below, because Java runs static
     * initializers in text order and the descriptor is built with INSTANCE; swapping the two would
     * hand the descriptor a null.
     */
    public static final FormatSerializer INSTANCE = new FormatSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Holds one entry per element in descriptor index order; a change to either list must be
        // made in both, or indexes 2 and 3 would pair with the wrong serializer.
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(new ArrayListSerializer<>(HeaderSerializer.INSTANCE)), g1.n.q.a.e1.m.s1.a.B0(new ArrayListSerializer<>(SubtitleSerializer.INSTANCE)), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
    }

    static {
        // The second argument of addElement marks an element optional, and only http_headers and
        // subtitles are marked required. This matches serialize, which always passes indexes 2 and
        // 3. The count of 8 must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.movies.Format", INSTANCE, 8);
        pluginDescriptor.addElement("ext", true);
        pluginDescriptor.addElement("vcodec", true);
        pluginDescriptor.addElement("http_headers", false);
        pluginDescriptor.addElement("subtitles", false);
        pluginDescriptor.addElement("acodec", true);
        pluginDescriptor.addElement("width", true);
        pluginDescriptor.addElement("url", true);
        pluginDescriptor.addElement("height", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // Format takes no type arguments here, so the library's shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String ext;
        String vcodec;
        Object headers;
        Object subtitles;
        String acodec;
        String width;
        String url;
        String height;
        // bit mask of the fields read from the input
        int seen;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // When the format promises every element in index order, all eight are read directly and
        // the mask is set to 255, which sets all eight low bits.
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            ext = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            vcodec = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            headers = composite.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(HeaderSerializer.INSTANCE), null);
            subtitles = composite.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer(SubtitleSerializer.INSTANCE), null);
            acodec = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            width = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            url = composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
            height = composite.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
            seen = 255;
        } else {
            ext = null;
            height = null;
            width = null;
            subtitles = null;
            vcodec = null;
            acodec = null;
            headers = null;
            url = null;
            // Otherwise elements may arrive in any order, with some possibly absent; each one
            // starts null and its bit is set once it is read.
            seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 is the library's done marker; an index past 7 cannot belong to this
                // descriptor and raises UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back as the previous value, which is
                        // null unless the key was already seen.
                        ext = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ext);
                        // Bit n marks index n, so input holding only ext and url ends with seen =
                        // 1 | 64 = 65.
                        seen |= 1;
                        break;
                    case 1:
                        vcodec = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, vcodec);
                        seen |= 2;
                        break;
                    case 2:
                        headers = composite.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(HeaderSerializer.INSTANCE), headers);
                        seen |= 4;
                        break;
                    case 3:
                        subtitles = composite.decodeNullableSerializableElement(descriptor, 3, new ArrayListSerializer(SubtitleSerializer.INSTANCE), subtitles);
                        seen |= 8;
                        break;
                    case 4:
                        acodec = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, acodec);
                        seen |= 16;
                        break;
                    case 5:
                        width = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, width);
                        seen |= 32;
                        break;
                    case 6:
                        url = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, url);
                        seen |= 64;
                        break;
                    case 7:
                        height = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, height);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Each beginStructure must be matched by endStructure, after the last element and before
        // the object is built.
        composite.endStructure(descriptor);
        // Absent elements reach the constructor as null, and the mask tells which elements were
        // actually present.
        return new Format(seen, ext, vcodec, (List) headers, (List) subtitles, acodec, width, url, height);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a Format fails this cast with ClassCastException.
        Format format = (Format) value;
        SerialDescriptor descriptor = getDescriptor();
        h1.b.j.b output = new h1.b.l.q.n(encoder).b(descriptor);
        h1.b.l.q.n structureEncoder = (h1.b.l.q.n) output;
        // Each string at indexes 0, 1, 4, 5 and 7 is passed only when the check on its index holds
        // or the field is non-null.
        if (structureEncoder.t(descriptor, 0) || format.ext != null) {
            structureEncoder.m(descriptor, 0, StringSerializer.INSTANCE, format.ext);
        }
        if (structureEncoder.t(descriptor, 1) || format.vcodec != null) {
            structureEncoder.m(descriptor, 1, StringSerializer.INSTANCE, format.vcodec);
        }
        // Headers and subtitles are passed with no condition, even when null.
        structureEncoder.m(descriptor, 2, new ArrayListSerializer(HeaderSerializer.INSTANCE), format.headers);
        structureEncoder.m(descriptor, 3, new ArrayListSerializer(SubtitleSerializer.INSTANCE), format.subtitles);
        if (structureEncoder.t(descriptor, 4) || format.acodec != null) {
            structureEncoder.m(descriptor, 4, StringSerializer.INSTANCE, format.acodec);
        }
        if (structureEncoder.t(descriptor, 5) || format.width != null) {
            structureEncoder.m(descriptor, 5, StringSerializer.INSTANCE, format.width);
        }
        // Only url is tested against the empty literal instead of null. Intrinsics.areEqual treats
        // null as unequal to that literal, so a null url is still passed.
        if (structureEncoder.t(descriptor, 6) || !Intrinsics.areEqual(format.url, "")) {
            structureEncoder.m(descriptor, 6, StringSerializer.INSTANCE, format.url);
        }
        if (structureEncoder.t(descriptor, 7) || format.height != null) {
            structureEncoder.m(descriptor, 7, StringSerializer.INSTANCE, format.height);
        }
        structureEncoder.s(descriptor);
    }
}
