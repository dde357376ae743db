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
 * Serializer for MovieList.Data.Subtitle with the nullable String elements language at index 0 and
 * url at index 1.
 */
public final class SubtitleSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final SubtitleSerializer INSTANCE;

    static {
        SubtitleSerializer serializer = new SubtitleSerializer();
        INSTANCE = serializer;
        // The element count of 2 must match the addElement calls, and their order fixes the
        // indices and the mask bits.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.movies.MovieList.Data.Subtitle", serializer, 2);
        // Both elements are marked optional, so either one may be missing from the input without
        // an error.
        generatedDescriptor.addElement("language", true);
        generatedDescriptor.addElement("url", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean sequential = composite.decodeSequentially();
        Object language = null;
        Object url;
        int seenMask;
        if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            language = composite.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            url = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            // 3 is binary 11, so both elements are marked as read, since sequential decoding
            // supplies each one in order.
            seenMask = 3;
        } else {
            url = null;
            seenMask = 0;
            boolean reading = true;

            while(reading) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    // Index 0 sets bit 1 for language and index 1 sets bit 2 for url. For example,
                    // input with only url gives a mask of 2.
                    if (index != 0) {
                        if (index != 1) {
                            // Any other index means the descriptor and this dispatch disagree, so
                            // decoding fails.
                            throw new UnknownFieldException(index);
                        }

                        url = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, url);
                        seenMask |= 2;
                    } else {
                        // Passing the previous value lets a repeated key overwrite the earlier
                        // one.
                        language = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, language);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        composite.endStructure(desc);
        // The mask lets the constructor apply defaults only to fields absent from the input.
        return new MovieList.Data.Subtitle(seenMask, (String)language, (String)url);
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
        MovieList.Data.Subtitle subtitle = (MovieList.Data.Subtitle) value;
        SerialDescriptor desc = this.getDescriptor();
        // Any Encoder is accepted; the composite encoder it returns writes the elements.
        CompositeEncoder output = encoder.beginStructure(desc);
        // Empty strings are the defaults and are skipped unless the format asks for defaults
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(subtitle.language, "")) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, subtitle.language);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(subtitle.url, "")) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitle.url);
        }

        output.endStructure(desc);
    }
}
