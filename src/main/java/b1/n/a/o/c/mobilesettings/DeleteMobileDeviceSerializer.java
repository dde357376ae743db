/*
 * Converts a result object with three optional, nullable elements: status as a string, code as an
 * Integer and message as a string. Decoding fills a three-bit presence mask (1 status, 2 code, 4
 * message) and passes it to the DeleteMobileDevice constructor with the values. Encoding writes
 * each element when it is non-null, or when the format asks for defaults, so null fields are
 * simply left out. The static descriptor fixes the element order, and deserialize, serialize and
 * childSerializers must all follow it.
 */
package b1.n.a.o.c.mobilesettings;

import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDevice;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** 
 * @see DeleteMobileDevice 
*/
public final class DeleteMobileDeviceSerializer implements GeneratedSerializer {
    

    public static final DeleteMobileDeviceSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        DeleteMobileDeviceSerializer deleteMobileDeviceSerializer = new DeleteMobileDeviceSerializer();
        INSTANCE = deleteMobileDeviceSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.mobilesettings.DeleteMobileDevice", deleteMobileDeviceSerializer, 3);
        // Indices come from call order: status is 0, code is 1, message is 2.
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("code", true);
        pluginDescriptor.addElement("message", true);
        descriptor = pluginDescriptor;
    }

    
    @Override
    public final Object deserialize(Decoder decoder) {
        String message;
        Integer code;
        String status;
        int mask;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Sequential mode reads all three elements in index order. The local name firstValue holds
        // index 0, which becomes status.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String firstValue = (String) input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            code = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
            message = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            status = firstValue;
            // 7 is bits 1, 2 and 4 together, marking all three elements as present.
            mask = 7;
        } else {
            String statusValue = null;
            Integer codeValue = null;
            String messageValue = null;
            boolean reading = true;
            int readMask = 0;
            while (reading) {
                // A key read sets its bit. For example, input holding only "code" and "message"
                // gives readMask 2 | 4 = 6 and leaves status null.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    statusValue = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, statusValue);
                    readMask |= 1;
                } else if (index == 1) {
                    codeValue = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, codeValue);
                    readMask |= 2;
                } else if (index != 2) {
                    // Only indices 0, 1 and 2 are valid; anything else throws
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    messageValue = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, messageValue);
                    readMask |= 4;
                }
            }
            code = codeValue;
            message = messageValue;
            mask = readMask;
            status = statusValue;
        }
        input.endStructure(desc);
        // Argument order matches the element indices, after the leading mask.
        return new DeleteMobileDevice(mask, status, code, message);
    }

    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeleteMobileDevice deleteMobileDevice = (DeleteMobileDevice) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Unlike the empty-string check in the title serializer, this test is for null. An empty
        // status is still written, and only a null status is dropped when defaults are not
        // required.
        if (output.shouldEncodeElementDefault(desc, 0) || deleteMobileDevice.status != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, deleteMobileDevice.status);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || deleteMobileDevice.code != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, deleteMobileDevice.code);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || deleteMobileDevice.message != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deleteMobileDevice.message);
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
        // Serializers in index order: string, int, string, each passed through B0.
        // StringSerializer is reused for positions 0 and 2.
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(IntSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
    }

    
    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
