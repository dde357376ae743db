/*
 * Converts Channel values, made of a display name, an optional nested Icon and an id, to and from
 * kotlinx.serialization formats. The static descriptor lists three optional elements. The icon
 * element is delegated to IconSerializer.INSTANCE in both directions, so Icon encoding rules apply
 * inside a channel. Decoding gathers the values and a bitmask of elements seen, then builds the
 * Channel from them.
 */
package app.epg.serializers;

import com.welvania.iptv.api.models.epg.Channel;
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

public final class ChannelSerializer implements GeneratedSerializer<Channel> {
  /**
   * Must stay declared before the static block, which passes it to the descriptor constructor.
   */
  public static final ChannelSerializer INSTANCE = new ChannelSerializer();
  public static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor generated =
        new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.epg.Channel", INSTANCE, 3);
    // Indexes follow call order: displayName 0, icon 1, id 2. These indexes also name the mask
    // bits 1, 2 and 4 in deserialize.
    generated.addElement("displayName", true);
    generated.addElement("icon", true);
    generated.addElement("id", true);
    descriptor = generated;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // The middle entry is the icon's own serializer; entry order must track the element indexes.
    return new KSerializer<?>[] {
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(IconSerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE)
    };
  }

  @Override
  public void serialize(Encoder encoder, Channel value) {
    CompositeEncoder output = encoder.beginStructure(descriptor);

    // Strings are compared with "" as their default. A null displayName therefore counts as
    // non-default and is written as null.
    if (output.shouldEncodeElementDefault(descriptor, 0) || !"".equals(value.displayName))
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.displayName);

    // The icon's default is null rather than "", so a missing icon is skipped unless the format
    // asks for defaults, and any non-null Icon is always written.
    if (output.shouldEncodeElementDefault(descriptor, 1) || null != value.icon)
        output.encodeNullableSerializableElement(descriptor, 1, IconSerializer.INSTANCE, value.icon);

    if (output.shouldEncodeElementDefault(descriptor, 2) || !"".equals(value.id))
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.id);

    output.endStructure(descriptor);
  }

  @Override
  public Channel deserialize(Decoder decoder) {
    CompositeDecoder output = decoder.beginStructure(descriptor);

    boolean flag;
    int mask = 0;
    String displayName = null;
    Icon icon = null;
    String id = null;

    // Sequential formats deliver all three elements in order, so the mask is set to 7, binary 111.
    if (output.decodeSequentially()) {
      displayName = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);

      icon = output.decodeNullableSerializableElement(descriptor, 1, IconSerializer.INSTANCE, null);

      id = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);

      mask = 7;
    } else {
      flag = true;

      while (flag) {
        // Non-sequential input may give elements in any order or omit some. The loop stops on -1
        // and rejects indexes above 2 with UnknownFieldException.
        int ix = output.decodeElementIndex(descriptor);

        switch (ix) {
          case -1:
            flag = false;
            break;

          case 0:
            displayName = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, displayName);
            mask |= 1;
            break;

          case 1:
            // The nested decode consumes the whole icon object through IconSerializer before the
            // loop asks for the next index.
            icon = output.decodeNullableSerializableElement(descriptor, 1, IconSerializer.INSTANCE, icon);
            mask |= 2;
            break;

          case 2:
            id = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, id);
            mask |= 4;
            break;

          default:
            throw new UnknownFieldException(ix);
        }
      }
    }

    output.endStructure(descriptor);

    // Example: input with only id and icon gives mask 4 | 2 = 6 and a null displayName.
    Channel result = new Channel(mask,
      displayName,
      icon,
      id
    );

    return result;
  }

  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
