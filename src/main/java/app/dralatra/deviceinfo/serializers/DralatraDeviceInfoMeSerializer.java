/*
 * Converts DralatraDeviceInfo.Me, a flat record of fourteen elements: Int and String values plus
 * one Boolean. DralatraDeviceInfoSerializer uses it as the nested reader and writer for its me
 * element. Element indexes 0 to 13 come from the order of the addElement calls in the static
 * block, and the deserialize switch, the serialize calls, childSerializers and the constructor
 * argument list all repeat that same order. Decoding gathers each value plus a bit mask of the
 * elements read and passes both to the model constructor. Encoding writes all fourteen elements
 * every time, nulls included, with no default checks.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DralatraDeviceInfo.Me with fourteen required, nullable elements; the mask uses
 * bit 1 << index per element.
 */
public final class DralatraDeviceInfoMeSerializer implements GeneratedSerializer<DralatraDeviceInfo.Me> {
   public static final DralatraDeviceInfoMeSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   static {
      // INSTANCE is set before the descriptor because the descriptor is built around this
      // serializer. The size 14 matches the number of addElement calls below.
      DralatraDeviceInfoMeSerializer serializer = new DralatraDeviceInfoMeSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.welvania.iptv.api.models.dralatra.deviceinfo.DralatraDeviceInfo.Me", serializer, 14);
      // The strings are the names used in the encoded form, written in snake_case rather than as
      // the Java field names. The false flag marks each element as required, and reordering these
      // lines shifts every index the other methods use.
      serialDescriptor.addElement("cencored", false);
      serialDescriptor.addElement("created_at", false);
      serialDescriptor.addElement("first_login", false);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("last_login", false);
      serialDescriptor.addElement("mac", false);
      serialDescriptor.addElement("main_device_id", false);
      serialDescriptor.addElement("model_id", false);
      serialDescriptor.addElement("serial", false);
      serialDescriptor.addElement("status", false);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("updated_at", false);
      serialDescriptor.addElement("user_id", false);
      serialDescriptor.addElement("watched_contents", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final DralatraDeviceInfo.Me deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // The same descriptor instance is passed to beginStructure, to each element read and to
      // endStructure, which pair up on it.
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // This is queried once before any element is read; a true answer means the format supplies
      // all elements in declared order.
      boolean sequential = input.decodeSequentially();
      // Every local starts as null, so an element absent from the input reaches the constructor as
      // null with its bit left clear.
      Integer cencored = null;
      String createdAt = null;
      String firstLogin = null;
      Integer id = null;
      String lastLogin = null;
      String mac = null;
      String mainDeviceId = null;
      Integer modelId = null;
      String serial = null;
      Boolean status = null;
      Integer type = null;
      String updatedAt = null;
      Integer userId = null;
      String watchedContents = null;
      // each bit marks a field that was read
      int seen;
      if (sequential) {
         cencored = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
         createdAt = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
         firstLogin = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
         id = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, null);
         lastLogin = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
         mac = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
         mainDeviceId = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
         modelId = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, null);
         serial = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
         status = input.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, null);
         type = input.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, null);
         updatedAt = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, null);
         userId = input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, null);
         watchedContents = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, null);
         // 16383 is 2^14 - 1: the fourteen low bits are all set, marking every element as read.
         seen = 16383;
      } else {
         boolean reading = true;
         seen = 0;

         while (reading) {
            // -1 signals the end of the object; any index outside 0 to 13 falls to the default
            // case and throws.
            int index = input.decodeElementIndex(desc);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The current value is passed as the previous one, so a repeated key simply decodes
               // again and the OR leaves its bit set once.
               cencored = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, cencored);
               seen |= 1;
               break;
            case 1:
               createdAt = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, createdAt);
               seen |= 2;
               break;
            case 2:
               firstLogin = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, firstLogin);
               seen |= 4;
               break;
            case 3:
               // Example: input that holds only id and mac leaves seen = 8 | 32 = 40, with the
               // other twelve values null.
               id = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, id);
               seen |= 8;
               break;
            case 4:
               lastLogin = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, lastLogin);
               seen |= 16;
               break;
            case 5:
               mac = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, mac);
               seen |= 32;
               break;
            case 6:
               mainDeviceId = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, mainDeviceId);
               seen |= 64;
               break;
            case 7:
               modelId = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, modelId);
               seen |= 128;
               break;
            case 8:
               serial = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, serial);
               seen |= 256;
               break;
            case 9:
               // status is the only Boolean element, so this is the only case that uses
               // BooleanSerializer; the bit for index 9 is 512.
               status = input.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, status);
               seen |= 512;
               break;
            case 10:
               type = input.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, type);
               seen |= 1024;
               break;
            case 11:
               updatedAt = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, updatedAt);
               seen |= 2048;
               break;
            case 12:
               userId = input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, userId);
               seen |= 4096;
               break;
            case 13:
               watchedContents = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, watchedContents);
               seen |= 8192;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      input.endStructure(desc);
      // The arguments after the mask follow descriptor index order, so any change to the element
      // order must be mirrored here.
      return new DralatraDeviceInfo.Me(seen, cencored, createdAt, firstLogin, id, lastLogin, mac, mainDeviceId,
            modelId, serial, status, type, updatedAt, userId, watchedContents);
   }

   @Override
   public final void serialize(Encoder encoder, DralatraDeviceInfo.Me value) {
      // A null encoder or value fails here before any structure is opened, so nothing partial is
      // written.
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      Intrinsics.checkNotNullParameter(value, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      // Nothing is checked against defaults here: each element is written unconditionally, and a
      // null value is written as an encoded null.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      Integer cencored = value.cencored;
      output.encodeNullableSerializableElement(desc, 0, intSerializer, cencored);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(desc, 1, stringSerializer, value.createdAt);
      output.encodeNullableSerializableElement(desc, 2, stringSerializer, value.firstLogin);
      output.encodeNullableSerializableElement(desc, 3, intSerializer, value.id);
      output.encodeNullableSerializableElement(desc, 4, stringSerializer, value.lastLogin);
      output.encodeNullableSerializableElement(desc, 5, stringSerializer, value.mac);
      output.encodeNullableSerializableElement(desc, 6, stringSerializer, value.mainDeviceId);
      output.encodeNullableSerializableElement(desc, 7, intSerializer, value.modelId);
      output.encodeNullableSerializableElement(desc, 8, stringSerializer, value.serial);
      // Index 9 takes the Boolean serializer; the shared int and string serializer locals cover
      // every other slot.
      output.encodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, value.status);
      output.encodeNullableSerializableElement(desc, 10, intSerializer, value.type);
      output.encodeNullableSerializableElement(desc, 11, stringSerializer, value.updatedAt);
      output.encodeNullableSerializableElement(desc, 12, intSerializer, value.userId);
      output.encodeNullableSerializableElement(desc, 13, stringSerializer, value.watchedContents);
      // endStructure follows the last element so the encoder can close the object.
      output.endStructure(desc);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      // The one static descriptor is returned, so every call sees the same element list.
      return descriptor;
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // There is one slot per element in descriptor order, each wrapped as nullable because every
      // element type here accepts null.
      KSerializer[] serializers = new KSerializer[14];
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
      // Slot 9 is the only Boolean entry, matching status in the descriptor.
      serializers[9] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      serializers[10] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[12] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
      return serializers;
   }

   @Override
   public final KSerializer<?>[] typeParametersSerializers() {
      // Me has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
