package app.api.models.movies.serializers;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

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
 * Serializer for MovieList.Data.Genre with the elements id (nullable Int), name and type (nullable
 * Strings) at indices 0 to 2.
 */
public final class GenreSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final GenreSerializer INSTANCE;

    static {
        GenreSerializer serializer = new GenreSerializer();
        INSTANCE = serializer;
        // The element count of 3 must equal the number of addElement calls, and their order fixes
        // the indices used in decoding and in the mask bits.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.movies.MovieList.Data.Genre", serializer, 3);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("type", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The order of this array must follow the element indices: Int for id, then String for
        // name and for type.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean sequential = composite.decodeSequentially();
        Object name = null;
        Object id;
        Object type;
        int seenMask;
        if (sequential) {
            id = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            type = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            // 7 is binary 111, meaning all three elements were read, as sequential decoding always
            // supplies each one.
            seenMask = 7;
        } else {
            id = null;
            type = null;
            seenMask = 0;
            boolean reading = true;

            while(reading) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    // The nested checks dispatch by index: 0 is id with bit 1, 1 is name with bit
                    // 2, 2 is type with bit 4. For example, input with only name and type gives a
                    // mask of 6.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0 to 2 means the descriptor and this dispatch
                                // disagree, so decoding fails instead of dropping the field.
                                throw new UnknownFieldException(index);
                            }

                            type = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
                            seenMask |= 4;
                        } else {
                            name = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                            seenMask |= 2;
                        }
                    } else {
                        id = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        composite.endStructure(desc);
        // The constructor uses the mask to choose defaults for absent fields, which is different
        // from fields given as explicit nulls.
        return new MovieList.Data.Genre(seenMask, (Integer)id, (String)name, (String)type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MovieList.Data.Genre genre = (MovieList.Data.Genre) value;
        SerialDescriptor desc = this.getDescriptor();
        // Any Encoder is accepted; the composite encoder it returns writes the elements.
        CompositeEncoder output = encoder.beginStructure(desc);
        // Fields holding their defaults (0 and "") are skipped unless the format asks for defaults
        if (output.shouldEncodeElementDefault(desc, 0) ? true : !Intrinsics.areEqual((Object)genre.id, (Object)0)) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, genre.id);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(genre.name, "")) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, genre.name);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(genre.type, "")) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, genre.type);
        }

        output.endStructure(desc);
    }
}
