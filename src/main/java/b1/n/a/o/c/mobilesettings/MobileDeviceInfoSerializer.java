/*
 * Converts device details made of four optional, nullable strings: model, brand, mac_id and sn.
 * Decoding either reads all four in order or loops over keys in any order. Each key read sets one
 * bit of a four-bit mask (1, 2, 4, 8), which is passed with the values to the MobileDeviceInfo
 * constructor. Encoding writes a field when it is non-null or when the format asks for defaults.
 * The static descriptor fixes the indices 0 to 3 used by every method.
 */
package b1.n.a.o.c.mobilesettings;

import com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo;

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
 *  @see MobileDeviceInfo 
*/
public final class MobileDeviceInfoSerializer implements GeneratedSerializer {
    

    public static final MobileDeviceInfoSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MobileDeviceInfoSerializer mobileDeviceInfoSerializer = new MobileDeviceInfoSerializer();
        INSTANCE = mobileDeviceInfoSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.mobilesettings.MobileDeviceInfo", mobileDeviceInfoSerializer, 4);
        pluginDescriptor.addElement("model", true);
        pluginDescriptor.addElement("brand", true);
        // The serial name "mac_id" maps to the macId field at index 2.
        pluginDescriptor.addElement("mac_id", true);
        pluginDescriptor.addElement("sn", true);
        descriptor = pluginDescriptor;
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        String model;
        String brand;
        String macId;
        String sn;
        int mask;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Sequential mode decodes indices 0 to 3 in order with no missing elements.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            model = (String) input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            brand = (String) input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            macId = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            sn = (String) input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            // 15 is 1 | 2 | 4 | 8, marking all four elements as present.
            mask = 15;
        } else {
            String modelValue = null;
            String brandValue = null;
            String macIdValue = null;
            // sn is collected straight into the result variable, while the other three use
            // temporaries that are copied after the loop. Both routes end with the same values.
            sn = null;
            boolean reading = true;
            int readMask = 0;
            // The loop ends when decodeElementIndex returns -1. For example, input holding only
            // "brand" and "sn" gives readMask 2 | 8 = 10 and leaves model and macId null.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    modelValue = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, modelValue);
                    readMask |= 1;
                } else if (index == 1) {
                    brandValue = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, brandValue);
                    readMask |= 2;
                } else if (index == 2) {
                    macIdValue = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, macIdValue);
                    readMask |= 4;
                } else if (index != 3) {
                    throw new UnknownFieldException(index);
                } else {
                    // Index 3 reaches this branch because every other index was already tested;
                    // indices above 3 throw UnknownFieldException just before it.
                    sn = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, sn);
                    readMask |= 8;
                }
            }
            model = modelValue;
            brand = brandValue;
            macId = macIdValue;
            mask = readMask;
        }
        input.endStructure(desc);
        // Constructor arguments follow index order after the mask: model, brand, macId, sn.
        return new MobileDeviceInfo(mask, model, brand, macId, sn);
    }

    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        MobileDeviceInfo mobileDeviceInfo = (MobileDeviceInfo) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each of the four checks is independent. A null field is dropped unless defaults are
        // required, and a non-null field, even an empty one, is always written.
        if (output.shouldEncodeElementDefault(desc, 0) || mobileDeviceInfo.model != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, mobileDeviceInfo.model);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || mobileDeviceInfo.brand != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, mobileDeviceInfo.brand);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || mobileDeviceInfo.macId != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, mobileDeviceInfo.macId);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || mobileDeviceInfo.sn != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, mobileDeviceInfo.sn);
        }
        output.endStructure(desc);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    
    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four serializers built from the same StringSerializer through B0, one per element, in
        // index order.
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
    }

    
    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
