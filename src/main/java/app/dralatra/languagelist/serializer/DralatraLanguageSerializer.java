/*
 * Converts DralatraLanguage to and from any kotlinx.serialization format as a structure of nine
 * nullable elements: a string code, an integer id, six integer content flags and a string name. A
 * static initializer builds the shared INSTANCE and the descriptor that fixes each element's wire
 * key and index, and both directions address elements by those indexes. deserialize reads either
 * in one fixed pass or key by key, and records which elements arrived in a bitmask that it hands
 * to the model's constructor. serialize writes each element unless it holds its default and the
 * format does not ask for defaults.
 */
package app.dralatra.languagelist.serializer;

import com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
 * Serializer for DralatraLanguage with nine optional elements, each nullable; element index order
 * here must match the descriptor built in the static block.
 */
public final class DralatraLanguageSerializer implements GeneratedSerializer<DralatraLanguage> {

    /**
     * Built once in the static block and returned by getDescriptor, so every call in both
     * directions shares the same element names and indexes.
     */
    public static final SerialDescriptor descriptor;
    /**
     * The single shared serializer, created in the static block before the descriptor, which is
     * given a reference to it.
     */
    public static final DralatraLanguageSerializer INSTANCE;

    @Override
    public DralatraLanguage deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        // Every element read happens between this call and the endStructure call below.
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Values are held as Object because decodeNullableSerializableElement returns a generic
        // value. They are cast to String or Integer only when the model is built.
        Object code = null;
        boolean reading = true;
        Object id = null;
        Object adultContentExist = null;
        Object kidsContentExist = null;
        Object movieContentExist = null;
        Object musicContentExist = null;
        Object radioContentExist = null;
        Object seriesContentExist = null;
        Object name = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        // When the format promises every element in index order, all nine are read in one pass
        // without asking for keys, and the mask is filled completely.
        if (input.decodeSequentially()) {
            code = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            id = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
            adultContentExist = input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, null);
            kidsContentExist = input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, null);
            movieContentExist = input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, null);
            musicContentExist = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, null);
            radioContentExist = input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, null);
            seriesContentExist = input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, null);
            name = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, null);
            // 511 is binary 111111111, which sets bits 0 through 8 and marks all nine elements as
            // read.
            seenMask = 511;
        } else {
            // Otherwise keys may arrive in any order and any of them may be missing, so the loop
            // asks for the next element index until the decoder reports the end.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case 0:
                        // The value read so far is passed back as the previous value, so a key
                        // repeated in the input reaches the element serializer together with the
                        // earlier result.
                        code = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, code);
                        seenMask |= 1;
                        break;
                    case 1:
                        id = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, id);
                        seenMask |= 2;
                        break;
                    case 2:
                        adultContentExist = input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, adultContentExist);
                        seenMask |= 4;
                        break;
                    case 3:
                        kidsContentExist = input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, kidsContentExist);
                        seenMask |= 8;
                        break;
                    case 4:
                        movieContentExist = input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, movieContentExist);
                        seenMask |= 16;
                        break;
                    case 5:
                        musicContentExist = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, musicContentExist);
                        seenMask |= 32;
                        break;
                    case 6:
                        radioContentExist = input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, radioContentExist);
                        seenMask |= 64;
                        break;
                    case 7:
                        seriesContentExist = input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, seriesContentExist);
                        seenMask |= 128;
                        break;
                    case 8:
                        name = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, name);
                        // For input holding only code and name, the loop sets 1 and 256, so
                        // seenMask ends at 257 and every flag stays null.
                        seenMask |= 256;
                        break;
                    // -1 is the decoder's end-of-structure signal; it stops the loop without
                    // reading anything.
                    case -1:
                        reading = false;
                        break;
                    default:
                        // Any index outside 0 to 8, other than the end marker, is rejected rather
                        // than skipped.
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDesc);
        // The mask goes first, followed by the values in descriptor order. Elements that were
        // never read remain null.
        return new DralatraLanguage(seenMask, (String) code, (Integer) id, (Integer) adultContentExist, (Integer) kidsContentExist, (Integer) movieContentExist, (Integer) musicContentExist, (Integer) radioContentExist, (Integer) seriesContentExist, (String) name);
    }

    @Override
    public void serialize(Encoder encoder, DralatraLanguage value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // elements equal to their defaults (null, or 0 for the integer flags) are skipped unless the format asks for them
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.code);
        }
        // The null test comes before != 0, so a null id is never unboxed. As a result a null id is
        // written, and only an id of exactly 0 is left out when defaults are off.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.id == null || value.id != 0) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, value.id);
        }
        // Each flag follows the id rule. A flag of 1 or null is written, and a flag of 0 is
        // dropped unless the format wants defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.isAdultContentExist == null || value.isAdultContentExist != 0) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, value.isAdultContentExist);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.isKidsContentExist == null || value.isKidsContentExist != 0) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value.isKidsContentExist);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.isMovieContentExist == null || value.isMovieContentExist != 0) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, value.isMovieContentExist);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.isMusicContentExist == null || value.isMusicContentExist != 0) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, value.isMusicContentExist);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.isRadioContentExist == null || value.isRadioContentExist != 0) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, value.isRadioContentExist);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.isSeriesContentExist == null || value.isSeriesContentExist != 0) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, value.isSeriesContentExist);
        }
        // name follows the code rule and is skipped only when null.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.name);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The instance is made first because the descriptor constructor takes the serializer,
        // along with the serial name and the element count of 9.
        DralatraLanguageSerializer serializer = new DralatraLanguageSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvania.iptv.api.models.dralatra.languagelist.DralatraLanguage", serializer, 9);
        // The true argument marks each element optional, which matches deserialize accepting input
        // with any of them absent. Wire keys are snake_case, such as is_adult_content_exist,
        // unlike the Java field names.
        generatedDescriptor.addElement("code", true);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("is_adult_content_exist", true);
        generatedDescriptor.addElement("is_kids_content_exist", true);
        generatedDescriptor.addElement("is_movie_content_exist", true);
        generatedDescriptor.addElement("is_music_content_exist", true);
        generatedDescriptor.addElement("is_radio_content_exist", true);
        generatedDescriptor.addElement("is_series_content_exist", true);
        generatedDescriptor.addElement("name", true);
        // Assigned last, so the descriptor holds all nine elements by the time the static field is
        // published.
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One entry per element, in descriptor index order: a string, seven integers, then a
        // string, each passed through the same helper call.
        return new KSerializer[]{g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(IntSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(IntSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(IntSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(IntSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(IntSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(IntSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(IntSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE)};
    }

    /**
     * DralatraLanguage has no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
