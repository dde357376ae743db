/*
 * Converts a response wrapper holding one optional element, "result", whose value is handled by
 * DeleteMobileDeviceSerializer. Decoding follows the single-element pattern: a mask that first
 * controls the loop and then carries the presence bit into the DeleteMobileDeviceResponse
 * constructor. Encoding skips the result when it equals a DeleteMobileDevice built from nulls,
 * unless defaults are required.
 */
package b1.n.a.o.c.mobilesettings;

import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDevice;
import com.welvania.iptv.api.models.mobilesettings.DeleteMobileDeviceResponse;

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

/** 
 * @see DeleteMobileDeviceResponse 
*/
public final class DeleteMobileDeviceResponseSerializer implements GeneratedSerializer {
    

    public static final DeleteMobileDeviceResponseSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        DeleteMobileDeviceResponseSerializer deleteMobileDeviceResponseSerializer = new DeleteMobileDeviceResponseSerializer();
        INSTANCE = deleteMobileDeviceResponseSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.mobilesettings.DeleteMobileDeviceResponse", deleteMobileDeviceResponseSerializer, 1);
        // One optional element, so input without "result" decodes with mask 0.
        pluginDescriptor.addElement("result", true);
        descriptor = pluginDescriptor;
    }

    
    @Override
    public final Object deserialize(Decoder decoder) {
        Object result;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Starting at 1 makes the sequential path report "result" as present. In the keyed path
        // the same variable is the loop flag until it is replaced by readMask.
        int mask = 1;
        if (input.decodeSequentially()) {
            // The nested object goes through the shared DeleteMobileDeviceSerializer singleton and
            // may come back null.
            result = input.decodeNullableSerializableElement(desc, 0, DeleteMobileDeviceSerializer.INSTANCE, null);
        } else {
            Object resultValue = null;
            int readMask = 0;
            // Ends when decodeElementIndex returns -1. Index 0 decodes the result and sets bit 1;
            // any other index throws UnknownFieldException.
            while (mask != 0) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    mask = 0;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    resultValue = input.decodeNullableSerializableElement(desc, 0, DeleteMobileDeviceSerializer.INSTANCE, resultValue);
                    readMask |= 1;
                }
            }
            mask = readMask;
            result = resultValue;
        }
        input.endStructure(desc);
        // result is held as Object while decoding and cast only here. The cast succeeds for null
        // and for anything DeleteMobileDeviceSerializer returns.
        return new DeleteMobileDeviceResponse(mask, (DeleteMobileDevice) result);
    }

    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeleteMobileDeviceResponse deleteMobileDeviceResponse = (DeleteMobileDeviceResponse) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Uses DeleteMobileDevice's equals against new DeleteMobileDevice(null, null, null, 7). A
        // null result never equals it and is written as null.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(deleteMobileDeviceResponse.result, new DeleteMobileDevice(null, null, null, 7))) {
            output.encodeNullableSerializableElement(desc, 0, DeleteMobileDeviceSerializer.INSTANCE, deleteMobileDeviceResponse.result);
        }
        output.endStructure(desc);
    }

    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    
    @Override
    public final KSerializer<?>[] childSerializers() {
        // The single entry must line up with index 0 of the descriptor.
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(DeleteMobileDeviceSerializer.INSTANCE)};
    }

    
    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
