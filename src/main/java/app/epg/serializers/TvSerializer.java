/*
 * Converts a TV guide root made of an optional channel and a programme list, using the Channel and
 * Programme serializers for the nested values. Decoding fills a two-bit presence mask and hands it
 * to the Tv constructor together with the decoded values. Encoding omits the channel when it
 * equals a freshly built blank Channel. It omits the programme list when GsonHelper.isNullOrEmpty
 * returns true for it. Both omissions apply only if the format does not demand default values. All
 * methods share the static descriptor, whose two elements are declared optional.
 */
package app.epg.serializers;

import com.welvania.iptv.api.models.epg.Channel;
import com.welvania.iptv.api.models.epg.Tv;

import b1.b.a.a.GsonHelper;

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

import java.util.List;

/** 
 * @see Tv
*/
public final class TvSerializer implements GeneratedSerializer {
    

    public static final TvSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        TvSerializer tvSerializer = new TvSerializer();
        INSTANCE = tvSerializer;
        // Index 0 is "channel" and index 1 is "programme"; deserialize, serialize and
        // childSerializers all depend on this order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.epg.Tv", tvSerializer, 2);
        pluginDescriptor.addElement("channel", true);
        pluginDescriptor.addElement("programme", true);
        descriptor = pluginDescriptor;
    }

    
    @Override
    public Object deserialize(Decoder decoder) {
        Channel channel;
        List list;
        int mask;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Sequential mode reads both elements in order and sets mask to 3. The channel may decode
        // as null, but the programme list goes through the non-nullable decode call.
        if (input.decodeSequentially()) {
            channel = (Channel) input.decodeNullableSerializableElement(desc, 0, ChannelSerializer.INSTANCE, null);
            // A new ArrayListSerializer wraps ProgrammeSerializer on each call, so list elements
            // are decoded one by one as Programme values.
            list = (List) input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(ProgrammeSerializer.INSTANCE), null);
            mask = 3;
        } else {
            Channel channel2 = null;
            List list2 = null;
            boolean reading = true;
            int readMask = 0;
            while (reading) {
                // The loop ends when decodeElementIndex returns -1. Keys that never appear keep
                // their null start values and leave their mask bits clear.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previously decoded value is passed back in, so a repeated key gives the
                    // decoder the earlier channel to work with.
                    channel2 = (Channel) input.decodeNullableSerializableElement(desc, 0, ChannelSerializer.INSTANCE, channel2);
                    readMask |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    list2 = (List) input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(ProgrammeSerializer.INSTANCE), list2);
                    readMask |= 2;
                }
            }
            list = list2;
            channel = channel2;
            mask = readMask;
        }
        input.endStructure(desc);
        // mask, channel and list go to the constructor unchanged; a missing programme key arrives
        // as null.
        return new Tv(mask, channel, list);
    }

    
    @Override
    public void serialize(Encoder encoder, Object value) {
        Tv self = (Tv) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Equality uses Channel's equals against new Channel(null, null, null, 7). A null channel
        // is never equal to it, so it is encoded as null.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.channel, new Channel(null, null, null, 7))) {
            output.encodeNullableSerializableElement(desc, 0, ChannelSerializer.INSTANCE, self.channel);
        }
        // The list is written only if the format wants defaults or
        // GsonHelper.isNullOrEmpty(self.programme) returns false.
        if (output.shouldEncodeElementDefault(desc, 1) || !GsonHelper.isNullOrEmpty(self.programme)) {
            output.encodeSerializableElement(desc, 1, new ArrayListSerializer<>(ProgrammeSerializer.INSTANCE), self.programme);
        }
        output.endStructure(desc);
    }

    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    
    @Override
    public KSerializer<?>[] childSerializers() {
        // The order matches the descriptor: the channel serializer passed through B0 first, then
        // the programme list serializer.
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(ChannelSerializer.INSTANCE), new ArrayListSerializer<>(ProgrammeSerializer.INSTANCE)};
    }

    
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
