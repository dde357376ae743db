/*
 * Converts Category values, an optional lang string and an optional text string, to and from any
 * kotlinx.serialization format. One shared instance and a static descriptor with two optional
 * elements drive both directions. serialize writes a string unless it equals the empty default and
 * the format declines defaults. deserialize reads whichever elements arrive, in any order, and
 * passes the values with a presence bitmask to the Category constructor.
 */
package app.epg.serializers;

import com.welvania.iptv.api.models.epg.Category;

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

public final class CategorySerializer implements GeneratedSerializer<Category> {
  /**
   * Shared instance. The static block hands it to PluginGeneratedSerialDescriptor, so it must be
   * declared above that block; Java runs static initializers in textual order.
   */
  public static final CategorySerializer INSTANCE = new CategorySerializer();
  public static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor generated =
        new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.epg.Category", INSTANCE, 2);
    // Indexes follow call order, so lang is 0 and text is 1, matching the indexes and mask bits
    // below. The true flag marks each element optional, so input may leave it out.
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
    // One entry per descriptor element, in index order; reordering them would pair a serializer
    // with the wrong element.
    return new KSerializer<?>[] {
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE)
    };
  }

  @Override
  public void serialize(Encoder encoder, Category value) {
    CompositeEncoder output = encoder.beginStructure(descriptor);

    // A null lang also passes this test, because null is not equal to "", and is written as null.
    // Only an exact empty string is skipped when the format omits defaults: lang "en" is written,
    // lang "" is dropped.
    if (output.shouldEncodeElementDefault(descriptor, 0) || !"".equals(value.lang))
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.lang);

    if (output.shouldEncodeElementDefault(descriptor, 1) || !"".equals(value.text))
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.text);

    // Closes the structure opened by beginStructure; without it the format cannot finish the
    // object.
    output.endStructure(descriptor);
  }

  @Override
  public Category deserialize(Decoder decoder) {
    CompositeDecoder output = decoder.beginStructure(descriptor);

    boolean flag;
    int mask = 0;
    String lang = null;
    String text = null;

    // In sequential mode the format supplies every element in index order, so no indexes are
    // requested and both bits are set at once: 3 = 1 | 2.
    if (output.decodeSequentially()) {
      lang = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);

      text = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);

      mask = 3;
    } else {
      flag = true;

      while (flag) {
        // Otherwise elements come in input order. The -1 result marks the end of the structure,
        // and any index other than 0 or 1 raises UnknownFieldException.
        int ix = output.decodeElementIndex(descriptor);

        switch (ix) {
          case -1:
            flag = false;
            break;

          case 0:
            lang = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lang);
            // Bit 0 records that lang was read. An absent element leaves its variable null and its
            // bit clear. A repeated key overwrites the earlier value, and the OR leaves the bit
            // unchanged.
            mask |= 1;
            break;

          case 1:
            text = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, text);
            mask |= 2;
            break;

          default:
            throw new UnknownFieldException(ix);
        }
      }
    }

    output.endStructure(descriptor);

    // Example: input holding only text gives mask 2 and a null lang.
    Category result = new Category(mask,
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
