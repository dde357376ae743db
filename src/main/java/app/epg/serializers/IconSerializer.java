/*
 * Converts Icon values, which hold a single optional src string, to and from kotlinx.serialization
 * formats through a one-element static descriptor. ChannelSerializer reuses this serializer for a
 * channel's icon.
 */
package app.epg.serializers;

import com.welvania.iptv.api.models.epg.Icon;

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

public final class IconSerializer implements GeneratedSerializer<Icon> {
  /**
   * Must be declared before the static block, which hands it to the descriptor.
   */
  public static final IconSerializer INSTANCE = new IconSerializer();
  public static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor generated =
        new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.epg.Icon", INSTANCE, 1);
    // src is the only element, at index 0, and is optional.
    generated.addElement("src", true);
    descriptor = generated;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    return new KSerializer<?>[] {
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE)
    };
  }

  @Override
  public void serialize(Encoder encoder, Icon value) {
    CompositeEncoder output = encoder.beginStructure(descriptor);

    // src is skipped only when it equals "" and defaults are not requested. A null src is written
    // as null.
    if (output.shouldEncodeElementDefault(descriptor, 0) || !"".equals(value.src))
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.src);

    output.endStructure(descriptor);
  }

  @Override
  public Icon deserialize(Decoder decoder) {
    CompositeDecoder output = decoder.beginStructure(descriptor);

    boolean flag;
    int mask = 0;
    String src = null;

    // In sequential mode the single element is read directly and mask is 1.
    if (output.decodeSequentially()) {
      src = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);

      mask = 1;
    } else {
      flag = true;

      while (flag) {
        // Loop ends on -1. Any index other than 0 throws UnknownFieldException, since the
        // descriptor has one element.
        int ix = output.decodeElementIndex(descriptor);

        switch (ix) {
          case -1:
            flag = false;
            break;

          case 0:
            src = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, src);
            mask |= 1;
            break;

          default:
            throw new UnknownFieldException(ix);
        }
      }
    }

    output.endStructure(descriptor);

    // mask is 1 if src was read and 0 otherwise; with 0, src is null.
    Icon result = new Icon(mask,
      src
    );

    return result;
  }

  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
