/*
 * Converts GetUrl to and from kotlinx.serialization's structured form as three optional string
 * elements, url, quality and type, at indexes 0 to 2 as set by the static descriptor. Decoding
 * fills the strings and a mask of which ones were present, then builds GetUrl from both. Encoding
 * passes each string unless it equals the empty literal, subject to a check on each index.
 */
package app.api.models.movies.serializers;

import com.welvania.iptv.api.models.dralatra.movies.GetUrl;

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

public final class GetUrlSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block, so the descriptor is built with a non-null INSTANCE.
     */
    public static final GetUrlSerializer INSTANCE = new GetUrlSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
    }

    static {
        // All three elements are marked optional, so the input may omit any of them.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.movies.GetUrl", INSTANCE, 3);
        pluginDescriptor.addElement("url", true);
        pluginDescriptor.addElement("quality", true);
        pluginDescriptor.addElement("type", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String quality;
        String type;
        // bit mask of the fields read from the input
        int seen;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // url is set to null before the branch, whereas quality and type are assigned in each
        // branch; on the first url key the loop passes this null as the previous value.
        String url = null;
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            url = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            quality = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            type = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            // All three elements are read in order, so all three low bits are set, giving 7.
            seen = 7;
        } else {
            quality = null;
            type = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // Elements come in any order until -1. Indexes 0, 1 and 2 set bits 1, 2 and 4, so
                // input holding only url and type gives seen = 5.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        url = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
                        seen |= 1;
                    } else if (index == 1) {
                        quality = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, quality);
                        seen |= 2;
                    } else if (index == 2) {
                        type = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, type);
                        seen |= 4;
                    } else {
                        // Any index above 2 is not in the descriptor.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
        }
        // Must follow the last element read and precede building the object.
        composite.endStructure(descriptor);
        return new GetUrl(seen, url, quality, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type fails here with ClassCastException.
        GetUrl getUrl = (GetUrl) value;
        SerialDescriptor descriptor = getDescriptor();
        h1.b.j.b output = new h1.b.l.q.n(encoder).b(descriptor);
        h1.b.l.q.n structureEncoder = (h1.b.l.q.n) output;
        // Intrinsics.areEqual returns false when a null is compared with the empty literal, so a
        // null string is passed on. Only a string equal to the empty literal is left out, and only
        // when the check on its index does not hold.
        if (structureEncoder.t(descriptor, 0) || !Intrinsics.areEqual(getUrl.url, "")) {
            structureEncoder.m(descriptor, 0, StringSerializer.INSTANCE, getUrl.url);
        }
        if (structureEncoder.t(descriptor, 1) || !Intrinsics.areEqual(getUrl.quality, "")) {
            structureEncoder.m(descriptor, 1, StringSerializer.INSTANCE, getUrl.quality);
        }
        if (structureEncoder.t(descriptor, 2) || !Intrinsics.areEqual(getUrl.type, "")) {
            structureEncoder.m(descriptor, 2, StringSerializer.INSTANCE, getUrl.type);
        }
        structureEncoder.s(descriptor);
    }
}
