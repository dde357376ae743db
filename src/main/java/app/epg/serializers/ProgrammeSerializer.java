/*
 * Converts Programme values to and from kotlinx.serialization formats; a programme combines start,
 * stop and channel strings, a title list, an optional Desc, a category list, a text string,
 * optional Credits and an int date. The nine-element static descriptor fixes index order. Nested
 * values go to TitleSerializer, DescSerializer, CategorySerializer and CreditsSerializer, the
 * lists through ArrayListSerializer. serialize drops values equal to their defaults unless the
 * format wants them. deserialize reads elements in any order into locals, tracks which appeared in
 * a nine-bit mask, and passes both to the Programme constructor.
 */
package app.epg.serializers;

import b1.b.a.a.GsonHelper;

import com.welvania.iptv.api.models.epg.Credits;
import com.welvania.iptv.api.models.epg.Desc;
import com.welvania.iptv.api.models.epg.Programme;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ProgrammeSerializer implements GeneratedSerializer<Programme> {
  /**
   * Declared before the static block, which passes it into the descriptor.
   */
  public static final ProgrammeSerializer INSTANCE = new ProgrammeSerializer();
  public static final SerialDescriptor descriptor;

  static {
    // Nine elements are added below, matching the count given here.
    PluginGeneratedSerialDescriptor generated =
        new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.epg.Programme", INSTANCE, 9);
    // Indexes follow call order from start at 0 to date at 8; mask bit n stands for index n, so
    // date is bit value 256. All nine are optional.
    generated.addElement("start", true);
    generated.addElement("stop", true);
    generated.addElement("channel", true);
    generated.addElement("title", true);
    generated.addElement("desc", true);
    generated.addElement("category", true);
    generated.addElement("text", true);
    generated.addElement("credits", true);
    generated.addElement("date", true);
    descriptor = generated;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // Order matches the element indexes. title, category and date lack the wrapping call the other
    // entries use, and the encode and decode calls for those indexes are the non-nullable forms.
    return new KSerializer<?>[] {
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE),
        new ArrayListSerializer<>(TitleSerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(DescSerializer.INSTANCE),
        new ArrayListSerializer<>(CategorySerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(CreditsSerializer.INSTANCE),
        IntSerializer.INSTANCE
    };
  }

  @Override
  public void serialize(Encoder encoder, Programme value) {
    CompositeEncoder output = encoder.beginStructure(descriptor);

    // String elements skip only an exact "", so a null start is still written as null.
    if (output.shouldEncodeElementDefault(descriptor, 0) || !"".equals(value.start))
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.start);

    if (output.shouldEncodeElementDefault(descriptor, 1) || !"".equals(value.stop))
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.stop);

    if (output.shouldEncodeElementDefault(descriptor, 2) || !"".equals(value.channel))
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.channel);

    // title and category are written when GsonHelper.isEmpty returns false or the format wants
    // defaults. They go through encodeSerializableElement, not the nullable form used for the
    // strings.
    if (output.shouldEncodeElementDefault(descriptor, 3) || !GsonHelper.isEmpty(value.title))
        output.encodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(TitleSerializer.INSTANCE), value.title);

    // desc and credits use null as their default, so any non-null object is always written.
    if (output.shouldEncodeElementDefault(descriptor, 4) || null != value.desc)
        output.encodeNullableSerializableElement(descriptor, 4, DescSerializer.INSTANCE, value.desc);

    if (output.shouldEncodeElementDefault(descriptor, 5) || !GsonHelper.isEmpty(value.category))
        output.encodeSerializableElement(descriptor, 5, new ArrayListSerializer<>(CategorySerializer.INSTANCE), value.category);

    if (output.shouldEncodeElementDefault(descriptor, 6) || !"".equals(value.text))
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.text);

    if (output.shouldEncodeElementDefault(descriptor, 7) || null != value.credits)
        output.encodeNullableSerializableElement(descriptor, 7, CreditsSerializer.INSTANCE, value.credits);

    // date is compared with 0. A date of 0 is omitted unless defaults are requested, and decoding
    // an absent date also gives 0.
    if (output.shouldEncodeElementDefault(descriptor, 8) || 0 != value.date)
        output.encodeIntElement(descriptor, 8, value.date);

    output.endStructure(descriptor);
  }

  @Override
  public Programme deserialize(Decoder decoder) {
    CompositeDecoder output = decoder.beginStructure(descriptor);

    boolean flag;
    int mask = 0;
    String start = null;
    String stop = null;
    String channel = null;
    List title = null;
    Desc desc = null;
    List category = null;
    String text = null;
    Credits credits = null;
    int date = 0;

    // Sequential formats supply all nine elements in index order, so every bit is set: 511 = 2^9 -
    // 1.
    if (output.decodeSequentially()) {
      start = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);

      stop = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);

      channel = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);

      title = (List) output.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(TitleSerializer.INSTANCE), null);

      desc = output.decodeNullableSerializableElement(descriptor, 4, DescSerializer.INSTANCE, null);

      category = output.decodeSerializableElement(descriptor, 5, new ArrayListSerializer<>(CategorySerializer.INSTANCE), null);

      text = output.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);

      credits = output.decodeNullableSerializableElement(descriptor, 7, CreditsSerializer.INSTANCE, null);

      date = output.decodeIntElement(descriptor, 8);

      mask = 511;
    } else {
      flag = true;

      while (flag) {
        // Elements may arrive in any order or be absent; -1 ends the loop and any index above 8
        // throws UnknownFieldException.
        int ix = output.decodeElementIndex(descriptor);

        switch (ix) {
          case -1:
            flag = false;
            break;

          case 0:
            start = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, start);
            mask |= 1;
            break;

          case 1:
            stop = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, stop);
            mask |= 2;
            break;

          case 2:
            channel = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, channel);
            mask |= 4;
            break;

          case 3:
            title = output.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(TitleSerializer.INSTANCE), title);
            // Bit value 8 marks title; if the key repeats, the later list replaces the earlier
            // one.
            mask |= 8;
            break;

          case 4:
            desc = output.decodeNullableSerializableElement(descriptor, 4, DescSerializer.INSTANCE, desc);
            mask |= 16;
            break;

          case 5:
            category = output.decodeSerializableElement(descriptor, 5, new ArrayListSerializer<>(CategorySerializer.INSTANCE), category);
            mask |= 32;
            break;

          case 6:
            text = output.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, text);
            mask |= 64;
            break;

          case 7:
            credits = output.decodeNullableSerializableElement(descriptor, 7, CreditsSerializer.INSTANCE, credits);
            mask |= 128;
            break;

          case 8:
            // Primitive read with no previous value, so a repeated date simply overwrites.
            date = output.decodeIntElement(descriptor, 8);
            mask |= 256;
            break;

          default:
            throw new UnknownFieldException(ix);
        }
      }
    }

    output.endStructure(descriptor);

    // Example: input holding only start, title and date gives mask 1 | 8 | 256 = 265. The other
    // object and string fields stay null, and date keeps whatever was read.
    Programme result = new Programme(mask,
      start,
      stop,
      channel,
      title,
      desc,
      category,
      text,
      credits,
      date
    );

    return result;
  }

  /**
   * Returns the shared empty array, so no type-argument serializers are supplied.
   */
  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
