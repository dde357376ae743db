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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for MovieList.Data.Director with a single nullable "name" element at index 0; one
 * shared instance is kept in INSTANCE.
 */
public final class DirectorSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final DirectorSerializer INSTANCE;

    static {
        DirectorSerializer serializer = new DirectorSerializer();
        INSTANCE = serializer;
        // The element count of 1 must match the addElement calls below, and the serial name must
        // match the class the plugin expects.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.movies.MovieList.Data.Director", serializer, 1);
        // The true flag marks "name" as optional, so input without it still decodes and bit 0 of
        // the mask stays clear.
        generatedDescriptor.addElement("name", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // When the decoder reports sequential order, every element is present in order, so the
        // mask is set to 1 without a lookup loop.
        boolean sequential = composite.decodeSequentially();
        int reading = 1;
        Object name = null;
        int seenMask;
        if (sequential) {
            name = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            seenMask = 0;

            while(reading != 0) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        // The previous value is passed back, so a duplicate "name" key overwrites
                        // the earlier one.
                        name = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                        seenMask |= 1;
                    } else {
                        // Any index other than 0 means the descriptor and this switch disagree, so
                        // decoding stops rather than dropping data.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = 0;
                }
            }
        }

        composite.endStructure(desc);
        // The mask tells the constructor whether to apply the default for a name that was absent
        // from the input.
        return new MovieList.Data.Director(seenMask, (String)name);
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
        MovieList.Data.Director director = (MovieList.Data.Director) value;
        SerialDescriptor desc = this.getDescriptor();
        // Any Encoder is accepted; the composite encoder it returns writes the elements.
        CompositeEncoder output = encoder.beginStructure(desc);
        // The default empty name is only written when the format asks for defaults
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(director.name, "")) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, director.name);
        }
        output.endStructure(desc);
    }
}
