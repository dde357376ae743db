/*
 * Converts Activation.Result to and from any kotlinx.serialization format as three optional,
 * nullable elements: an Int code and String message and status. One shared INSTANCE carries a
 * single static descriptor, and its element order (0 code, 1 message, 2 status) is the index every
 * method relies on. deserialize reads the elements either in fixed order or by element index, then
 * passes a presence mask plus the values to the model's constructor. serialize writes each element
 * unless it holds its skip value and the format does not ask for defaults.
 */
package app.activation.serializers;

import com.welvania.iptv.api.models.activation.Activation;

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

public final class ActivationResultSerializer implements GeneratedSerializer<Activation.Result> {
  public static final ActivationResultSerializer INSTANCE;
  public static final SerialDescriptor descriptor;

  static {
    // The instance is created before the descriptor because the descriptor is built around it; the
    // true flag in each addElement marks that element as optional in the input.
    ActivationResultSerializer serializer = new ActivationResultSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.activation.Activation.Result", serializer, 3);
    serialDescriptor.addElement("code", true);
    serialDescriptor.addElement("message", true);
    serialDescriptor.addElement("status", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final Activation.Result deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor desc = this.getDescriptor();
    CompositeDecoder input = decoder.beginStructure(desc);
    Integer code = null;
    String message = null;
    String status = null;
    // each bit marks a field that was read
    int seen;
    // When the format promises every element in declared order, the elements are read straight
    // through and the index loop is never entered.
    boolean sequential = input.decodeSequentially();
    if (sequential) {
      code = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      message = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
      status = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
      // 7 is binary 111, which sets the bits of all three elements at once.
      seen = 7;
    } else {
      boolean reading = true;
      seen = 0;

      while (reading) {
        // Indexes follow the descriptor order. -1 ends the structure, and any other unmatched
        // value, such as a key the format could not map, throws UnknownFieldException.
        int index = input.decodeElementIndex(desc);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                throw new UnknownFieldException(index);
              }

              // The prior value is passed back in, so a repeated key decodes again and the OR
              // leaves the mask unchanged. For example, input with only message and status yields
              // seen = 2 | 4 = 6.
              status = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, status);
              seen |= 4;
            } else {
              message = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
              seen |= 2;
            }
          } else {
            code = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, code);
            seen |= 1;
          }
        } else {
          reading = false;
        }
      }
    }

    input.endStructure(desc);
    return new Activation.Result(seen, code, message, status);
  }

  @Override
  public final void serialize(Encoder encoder, Activation.Result value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor desc = this.getDescriptor();
    CompositeEncoder output = encoder.beginStructure(desc);
    Intrinsics.checkNotNullParameter(value, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(desc, "serialDesc");
    // fields holding their default value (0 or "") are skipped unless defaults are encoded
    boolean encodeCode;
    if (!output.shouldEncodeElementDefault(desc, 0)) {
      Integer code = value.code;
      // Only an exact 0 is skipped; a null code fails this test and is written as null, and a code
      // of 5 is written.
      encodeCode = !(code != null && code.intValue() == 0);
    } else {
      encodeCode = true;
    }

    if (encodeCode) {
      output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.code);
    }

    // The comparison with the empty string is null-safe, so a null message or status is still
    // written, while "" is dropped unless defaults are encoded.
    if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.message, "")) {
      output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.message);
    }

    if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.status, "")) {
      output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.status);
    }

    output.endStructure(desc);
  }

  @Override
  public final KSerializer<?>[] childSerializers() {
    // Slot order must match the descriptor indexes, and every child is wrapped as nullable because
    // each element accepts null.
    KSerializer[] serializers = new KSerializer[3];
    serializers[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
    serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
    return serializers;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer<?>[] typeParametersSerializers() {
    // Result has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
