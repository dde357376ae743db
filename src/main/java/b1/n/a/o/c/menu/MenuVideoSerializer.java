/*
 * Converts a menu video object whose single element, "video", holds the videoUrl string. The
 * element is declared required. serialize therefore writes it every time, even when it is null,
 * with no default check. deserialize passes a one-bit presence mask to the MenuVideo constructor.
 * In the keyed path that bit stays 0 when the key is missing.
 */
package b1.n.a.o.c.menu;

import com.welvania.iptv.api.models.menu.MenuVideo;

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

/** 
 *  @see MenuVideo 
*/
public final class MenuVideoSerializer implements GeneratedSerializer {
    

    public static final MenuVideoSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MenuVideoSerializer menuVideoSerializer = new MenuVideoSerializer();
        INSTANCE = menuVideoSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.menu.MenuVideo", menuVideoSerializer, 1);
        // The false flag marks "video" as required in the descriptor, unlike the optional elements
        // in the other serializers here.
        pluginDescriptor.addElement("video", false);
        descriptor = pluginDescriptor;
    }

    
    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // mask starts at 1 and has two jobs. The sequential path keeps it as the final mask, and
        // the keyed loop below uses it as its keep-reading flag.
        int mask = 1;
        if (input.decodeSequentially()) {
            str = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
        } else {
            str = null;
            int readMask = 0;
            // The loop runs while mask is non-zero and sets it to 0 on -1. Any index other than 0
            // throws UnknownFieldException.
            while (mask != 0) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    mask = 0;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    str = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                    readMask |= 1;
                }
            }
            // mask is then overwritten with the bits actually read: 1 if "video" appeared, 0 if
            // not.
            mask = readMask;
        }
        input.endStructure(desc);
        return new MenuVideo(mask, str);
    }

    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        MenuVideo menuVideo = (MenuVideo) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // videoUrl is written under the serial name "video" and may be null.
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, menuVideo.videoUrl);
        output.endStructure(desc);
    }

    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    
    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE)};
    }

    
    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
