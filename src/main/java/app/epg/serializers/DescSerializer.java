/*
 * Converts Desc values, an optional lang and an optional text string, to and from
 * kotlinx.serialization formats. One instance and a static two-element descriptor serve both
 * directions. Encoding leaves out strings equal to "" unless the format wants defaults. Decoding
 * reads the elements in either order, notes each in a bitmask, and builds the Desc from the values
 * and mask.
 */
package app.epg.serializers;

import com.welvania.iptv.api.models.epg.Desc;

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

public final class DescSerializer implements GeneratedSerializer<Desc> {
  /**
   * Needed by the static block below, so its declaration must come first.
   */
  public static final DescSerializer INSTANCE = new DescSerializer();
  public static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor generated =
        new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.epg.Desc", INSTANCE, 2);
    // lang becomes index 0 and text index 1. These indexes are reused in every encode and decode
    // call below; the true flag makes both optional.
    generated.addElement("lang", true);
    generated.addElement("text", true);
    descriptor = generated;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // Entries line up with element indexes 0 and 1.
    return new KSerializer<?>[] {
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE)
    };
  }

  @Override
  public void serialize(Encoder encoder, Desc value) {
    CompositeEncoder output = encoder.beginStructure(descriptor);

    // Because the test is against "", a null lang is still written as null; an empty lang is
    // written only when the format asks for defaults.
    if (output.shouldEncodeElementDefault(descriptor, 0) || !"".equals(value.lang))
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.lang);

    if (output.shouldEncodeElementDefault(descriptor, 1) || !"".equals(value.text))
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.text);

    output.endStructure(descriptor);
  }

  @Override
  public Desc deserialize(Decoder decoder) {
    CompositeDecoder output = decoder.beginStructure(descriptor);

    boolean flag;
    int mask = 0;
    String lang = null;
    String text = null;

    // With sequential decoding both elements come in order, giving mask 3 directly.
    if (output.decodeSequentially()) {
      lang = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);

      text = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);

      mask = 3;
    } else {
      flag = true;

      while (flag) {
        // The library's -1 ends the loop. Unknown indexes raise UnknownFieldException rather than
        // being skipped.
        int ix = output.decodeElementIndex(descriptor);

        switch (ix) {
          case -1:
            flag = false;
            break;

          case 0:
            lang = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lang);
            mask |= 1;
            break;

          case 1:
            text = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
            // Sets bit value 2 for text. Elements never seen keep null and leave their bit clear.
            mask |= 2;
            break;

          default:
            throw new UnknownFieldException(ix);
        }
      }
    }

    output.endStructure(descriptor);

    // Example: an object with lang only gives mask 1 and a null text.
    Desc result = new Desc(mask,
      lang,
      text
    );

    return result;
  }

  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
