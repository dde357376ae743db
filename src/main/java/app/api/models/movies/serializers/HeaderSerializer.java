/*
 * Converts Header to and from kotlinx.serialization's structured form as two string elements, name
 * and value, both marked optional in the static descriptor. Unlike the other serializers here, it
 * handles the strings as plain rather than nullable: decoding uses decodeStringElement, and
 * childSerializers lists StringSerializer unwrapped. Decoding collects a presence mask that is
 * passed to Header's constructor. Encoding leaves out a string equal to the empty literal unless
 * the check on its index holds.
 */
package app.api.models.movies.serializers;

import com.welvania.iptv.api.models.dralatra.movies.Header;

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

public final class HeaderSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, because the block needs it to build the descriptor.
     */
    public static final HeaderSerializer INSTANCE = new HeaderSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.movies.Header", INSTANCE, 2);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("value", true);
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
        String name;
        String value;
        // bit mask of the fields read from the input
        int seen;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Formats that read in order give both strings directly and a full mask of 3.
        if (composite.decodeSequentially()) {
            name = composite.decodeStringElement(descriptor, 0);
            value = composite.decodeStringElement(descriptor, 1);
            seen = 3;
        } else {
            // Both strings start null. A key missing from the input leaves its string null and its
            // bit clear, so input holding only name ends with seen = 1.
            name = null;
            value = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        value = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        // Indexes other than 0 and 1 do not exist in this descriptor.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
        }
        // Paired with beginStructure above, and required before the Header is built.
        composite.endStructure(descriptor);
        return new Header(seen, name, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Header header = (Header) value;
        SerialDescriptor descriptor = getDescriptor();
        h1.b.j.b output = new h1.b.l.q.n(encoder).b(descriptor);
        h1.b.l.q.n structureEncoder = (h1.b.l.q.n) output;
        // Intrinsics.areEqual treats a null name as unequal to the empty literal, so a null name
        // is passed on.
        if (structureEncoder.t(descriptor, 0) || !Intrinsics.areEqual(header.name, "")) {
            structureEncoder.r(descriptor, 0, header.name);
        }
        if (structureEncoder.t(descriptor, 1) || !Intrinsics.areEqual(header.value, "")) {
            structureEncoder.r(descriptor, 1, header.value);
        }
        structureEncoder.s(descriptor);
    }
}
