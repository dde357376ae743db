/*
 * Converts an Activation whose only element is an optional, nullable result, and delegates that
 * nested object to ActivationResultSerializer.INSTANCE. The shared static descriptor lists that
 * one element at index 0, and deserialize, serialize and childSerializers all refer to it by that
 * index. Decoding builds the nested Result first, then passes it to the Activation constructor
 * together with a one-bit presence mask.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ActivationSerializer implements GeneratedSerializer<Activation> {
  public static final ActivationSerializer INSTANCE;
  public static final SerialDescriptor descriptor;

  static {
    // The instance must be assigned before the descriptor, which takes it as its owning
    // serializer.
    ActivationSerializer serializer = new ActivationSerializer();
    INSTANCE = serializer;
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.activation.Activation", serializer, 1);
    serialDescriptor.addElement("result", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final Activation deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor desc = this.getDescriptor();
    CompositeDecoder input = decoder.beginStructure(desc);
    Activation.Result result = null;
    boolean sequential = input.decodeSequentially();
    boolean reading = true;
    // each bit marks a field that was read
    int seen;
    if (sequential) {
      result = input.decodeNullableSerializableElement(desc, 0, ActivationResultSerializer.INSTANCE, null);
      // Sequential formats always supply the single element, so the mask is set to 1 directly.
      seen = 1;
    } else {
      seen = 0;

      while (reading) {
        int index = input.decodeElementIndex(desc);
        if (index != -1) {
          // Any index other than 0 or the end marker -1 has no matching element and throws.
          if (index != 0) {
            throw new UnknownFieldException(index);
          }

          // The nested reader opens and closes its own structure inside this one. A repeated
          // result element decodes again and keeps the mask at 1.
          result = input.decodeNullableSerializableElement(desc, 0, ActivationResultSerializer.INSTANCE, result);
          seen |= 1;
        } else {
          reading = false;
        }
      }
    }

    input.endStructure(desc);
    return new Activation(seen, result);
  }

  @Override
  public final void serialize(Encoder encoder, Activation value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor desc = this.getDescriptor();
    CompositeEncoder output = encoder.beginStructure(desc);
    Intrinsics.checkNotNullParameter(value, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(desc, "serialDesc");
    boolean encodeResult;
    if (!output.shouldEncodeElementDefault(desc, 0)) {
      // the result is only written when it differs from the default one
      Activation.Result defaultResult = new Activation.Result((Integer) null, (String) null, (String) null, 7);
      encodeResult = !Intrinsics.areEqual(value.result, defaultResult);
    } else {
      encodeResult = true;
    }

    if (encodeResult) {
      // When defaults are encoded, this call runs for every value, including a null result.
      output.encodeNullableSerializableElement(desc, 0, ActivationResultSerializer.INSTANCE, value.result);
    }

    output.endStructure(desc);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer<?>[] childSerializers() {
    // The nested serializer is wrapped as nullable to match the element's null-accepting type.
    return new KSerializer[]{BuiltinSerializersKt.getNullable(ActivationResultSerializer.INSTANCE)};
  }

  @Override
  public final KSerializer<?>[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
