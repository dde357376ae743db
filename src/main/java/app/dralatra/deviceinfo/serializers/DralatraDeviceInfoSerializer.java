/*
 * Converts the top-level DralatraDeviceInfo, which holds an Int code, a nested Me record and a
 * String message. The nested record goes to DralatraDeviceInfoMeSerializer.INSTANCE in both
 * directions. The static descriptor's element order (0 code, 1 me, 2 message) drives the decode
 * branches, the write calls and childSerializers alike. Decoding collects the three values with a
 * presence mask for the model constructor, and encoding always writes all three, nulls included.
 */
package app.dralatra.deviceinfo.serializers;

import com.welvania.iptv.api.models.dralatra.deviceinfo.DralatraDeviceInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
 * Serializer for DralatraDeviceInfo with three required but nullable elements: code, me and
 * message.
 */
public final class DralatraDeviceInfoSerializer implements GeneratedSerializer<DralatraDeviceInfo> {
  public static final DralatraDeviceInfoSerializer INSTANCE;
  public static final SerialDescriptor descriptor;

  static {
    // The serializer is created and published as INSTANCE first because the descriptor needs it as
    // its owner.
    DralatraDeviceInfoSerializer serializer = new DralatraDeviceInfoSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
        "com.welvania.iptv.api.models.dralatra.deviceinfo.DralatraDeviceInfo", serializer, 3);
    // These names are the encoded keys, and false marks each element as required in the input.
    serialDescriptor.addElement("code", false);
    serialDescriptor.addElement("me", false);
    serialDescriptor.addElement("message", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final DralatraDeviceInfo deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor desc = this.getDescriptor();
    CompositeDecoder input = decoder.beginStructure(desc);
    Integer code = null;
    DralatraDeviceInfo.Me me = null;
    String message = null;
    boolean sequential = input.decodeSequentially();
    // each bit marks a field that was read
    int seen;
    // For formats that read in declared order, all three elements are taken in sequence and the
    // mask becomes 7, binary 111.
    if (sequential) {
      code = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
      me = input.decodeNullableSerializableElement(desc, 1, DralatraDeviceInfoMeSerializer.INSTANCE, null);
      message = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
      seen = 7;
    } else {
      boolean reading = true;
      seen = 0;

      while (reading) {
        // -1 ends the loop; an index above 2 or any other negative value throws
        // UnknownFieldException.
        int index = input.decodeElementIndex(desc);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                throw new UnknownFieldException(index);
              }

              message = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
              seen |= 4;
            } else {
              // The nested Me object is read through its own serializer, which opens and closes
              // its own structure. A repeated me key decodes again and leaves the value-2 bit set
              // once.
              me = input.decodeNullableSerializableElement(desc, 1, DralatraDeviceInfoMeSerializer.INSTANCE, me);
              seen |= 2;
            }
          } else {
            // Example: input with code and message but no me gives seen = 1 | 4 = 5 and a null me.
            code = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, code);
            seen |= 1;
          }
        } else {
          reading = false;
        }
      }
    }

    input.endStructure(desc);
    // The constructor arguments after the mask follow the descriptor order.
    return new DralatraDeviceInfo(seen, code, me, message);
  }

  @Override
  public final void serialize(Encoder encoder, DralatraDeviceInfo value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor desc = this.getDescriptor();
    CompositeEncoder output = encoder.beginStructure(desc);
    Intrinsics.checkNotNullParameter(value, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(desc, "serialDesc");
    // No default checks are made: each of the three elements is written every time, a null one as
    // an encoded null, and me is delegated to the Me serializer.
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    Integer code = value.code;
    output.encodeNullableSerializableElement(desc, 0, intSerializer, code);
    output.encodeNullableSerializableElement(desc, 1, DralatraDeviceInfoMeSerializer.INSTANCE, value.me);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    String message = value.message;
    output.encodeNullableSerializableElement(desc, 2, stringSerializer, message);
    output.endStructure(desc);
  }

  @Override
  public final KSerializer<?>[] childSerializers() {
    KSerializer[] serializers = new KSerializer[3];
    // The slots line up with the descriptor indexes; the nested serializer is wrapped as nullable
    // like the two primitives.
    serializers[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    serializers[1] = BuiltinSerializersKt.getNullable(DralatraDeviceInfoMeSerializer.INSTANCE);
    serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    return serializers;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer<?>[] typeParametersSerializers() {
    // DralatraDeviceInfo has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
