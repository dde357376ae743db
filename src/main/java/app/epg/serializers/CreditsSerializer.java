/*
 * Converts Credits values, a director string and an actor list of strings, to and from
 * kotlinx.serialization formats. A static descriptor of two optional elements fixes their indexes.
 * The actor list goes through an ArrayListSerializer built around StringSerializer, and a fresh
 * one is created at each use. Decoding collects whichever elements appear, records them in a
 * bitmask and passes both to the Credits constructor.
 */
package app.epg.serializers;

import b1.b.a.a.GsonHelper;

import com.welvania.iptv.api.models.epg.Credits;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreditsSerializer implements GeneratedSerializer<Credits> {
  /**
   * Declared ahead of the static block, which needs this instance for the descriptor.
   */
  public static final CreditsSerializer INSTANCE = new CreditsSerializer();
  public static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor generated =
        new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.epg.Credits", INSTANCE, 2);
    // director takes index 0 and actor index 1; both are optional, so input may carry neither.
    generated.addElement("director", true);
    generated.addElement("actor", true);
    descriptor = generated;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer<?>[] childSerializers() {
    // Second entry describes actor as a list of strings, matching the serializer used in serialize
    // and deserialize.
    return new KSerializer<?>[] {
        g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE),
        g1.n.q.a.e1.m.s1.a.B0(new ArrayListSerializer<>(StringSerializer.INSTANCE))
    };
  }

  @Override
  public void serialize(Encoder encoder, Credits value) {
    CompositeEncoder output = encoder.beginStructure(descriptor);

    // Skips director only when it equals "" and the format does not request defaults; a null
    // director is written as null.
    if (output.shouldEncodeElementDefault(descriptor, 0) || !"".equals(value.director))
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.director);

    // The actor list is written when the format wants defaults or when GsonHelper.isEmpty returns
    // false for it, so the skip rule for the list rests on that helper, not on a comparison with
    // "".
    if (output.shouldEncodeElementDefault(descriptor, 1) || !GsonHelper.isEmpty(value.actor))
        output.encodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.actor);

    // Ends the structure begun above; formats rely on this call to close the object.
    output.endStructure(descriptor);
  }

  @Override
  public Credits deserialize(Decoder decoder) {
    CompositeDecoder output = decoder.beginStructure(descriptor);

    boolean flag;
    int mask = 0;
    String director = null;
    // Raw List, holding whatever the list serializer returns; it stays null when actor is absent.
    List actor = null;

    // Sequential decoding supplies both elements in order, so mask becomes 3 with no index
    // lookups.
    if (output.decodeSequentially()) {
      director = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);

      actor = output.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);

      mask = 3;
    } else {
      flag = true;

      while (flag) {
        // Index -1 ends the loop. 0 and 1 select director and actor, and any other index throws
        // UnknownFieldException.
        int ix = output.decodeElementIndex(descriptor);

        switch (ix) {
          case -1:
            flag = false;
            break;

          case 0:
            director = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, director);
            mask |= 1;
            break;

          case 1:
            actor = output.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), actor);
            // Bit value 2 marks actor as read. Example: input with only actor yields mask 2 and a
            // null director.
            mask |= 2;
            break;

          default:
            throw new UnknownFieldException(ix);
        }
      }
    }

    output.endStructure(descriptor);

    Credits result = new Credits(mask,
      director,
      actor
    );

    return result;
  }

  @Override
  public KSerializer<?>[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
