package app.api.models.movies.serializers;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

/**
 * Serializer for MovieList.Data.Url with status (nullable Int), subtitles (nullable list of
 * nullable Subtitle) and url (nullable String) at indices 0 to 2.
 */
public final class UrlSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final UrlSerializer INSTANCE;

    static {
        UrlSerializer serializer = new UrlSerializer();
        INSTANCE = serializer;
        // The element count of 3 must equal the addElement calls, and their order fixes the
        // indices and the mask bits 1, 2 and 4.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.movies.MovieList.Data.Url", serializer, 3);
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("subtitle", true);
        generatedDescriptor.addElement("url", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Both the list and each of its entries are nullable, so [null] and a missing list are
        // both accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(BuiltinSerializersKt.getNullable(SubtitleSerializer.INSTANCE))), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean sequential = composite.decodeSequentially();
        Object subtitles = null;
        Object status;
        Object url;
        int seenMask;
        if (sequential) {
            status = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
            subtitles = composite.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer<>(BuiltinSerializersKt.getNullable(SubtitleSerializer.INSTANCE)), null);
            url = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            // 7 marks all three elements as read, since sequential decoding supplies each one in
            // order.
            seenMask = 7;
        } else {
            status = null;
            url = null;
            seenMask = 0;
            boolean reading = true;

            while(reading) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    // Index 0 sets bit 1 for status, 1 sets bit 2 for subtitles, and 2 sets bit 4
                    // for url. For example, input with status and url only gives a mask of 5.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0 to 2 means the descriptor and this dispatch
                                // disagree, so decoding fails.
                                throw new UnknownFieldException(index);
                            }

                            url = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
                            seenMask |= 4;
                        } else {
                            // The earlier list is passed as the old value, so the list serializer
                            // may merge into it when "subtitles" is repeated.
                            subtitles = composite.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer<>(BuiltinSerializersKt.getNullable(SubtitleSerializer.INSTANCE)), subtitles);
                            seenMask |= 2;
                        }
                    } else {
                        status = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, status);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        composite.endStructure(desc);
        // The constructor uses the mask to choose defaults for fields absent from the input.
        return new MovieList.Data.Url(seenMask, (Integer)status, (List)subtitles, (String)url);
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
        MovieList.Data.Url url = (MovieList.Data.Url) value;
        SerialDescriptor desc = this.getDescriptor();
        // Any Encoder is accepted; the composite encoder it returns writes the elements.
        CompositeEncoder output = encoder.beginStructure(desc);
        // Fields holding their defaults (0, empty list, "") are skipped unless the format asks for defaults
        Integer status;
        boolean encodeStatus;
        // Status is skipped only when it is exactly 0; a null status is still written as an
        // explicit null.
        if (!output.shouldEncodeElementDefault(desc, 0) && (status = url.status) != null && status.intValue() == 0) {
            encodeStatus = false;
        } else {
            encodeStatus = true;
        }

        if (encodeStatus) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, url.status);
        }

        // This comparison uses list equality, so any empty list counts as the default and is
        // skipped, while null is still written.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(url.subtitles, EmptyList.INSTANCE)) {
            output.encodeNullableSerializableElement(desc, 1, new ArrayListSerializer<>(BuiltinSerializersKt.getNullable(SubtitleSerializer.INSTANCE)), url.subtitles);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(url.url, "")) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url.url);
        }

        output.endStructure(desc);
    }
}
