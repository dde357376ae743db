/*
 * Converts MovieContent values to and from any kotlinx.serialization format, using a descriptor of
 * 24 named elements whose order fixes each element's index. serialize walks the elements in index
 * order and skips an optional element whose value equals its default, unless the encoder asks for
 * defaults; genres is written every time. deserialize either reads all 24 elements in order or
 * loops over whatever element indexes the decoder reports. As it goes, it sets one bit per element
 * read and passes that mask, with the values, to the MovieContent constructor. The descriptor,
 * both methods and childSerializers must all agree on the same index for each element.
 */
package app.tmdb.serializers;

import b1.b.a.a.GsonHelper;

import com.melvetia.tmdb.BelongsToCollection;
import com.melvetia.tmdb.Credits;
import com.melvetia.tmdb.Genre;
import com.melvetia.tmdb.MovieContent;
import com.melvetia.tmdb.ProductionCompany;
import com.melvetia.tmdb.ProductionCountry;
import com.melvetia.tmdb.SpokenLanguage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Has no instance fields, so the single INSTANCE can be shared by every caller; the only state is
 * the static descriptor built once at class load.
 */
public final class MovieContentSerializer implements GeneratedSerializer<MovieContent> {
    /**
     * Must stay above the static block: static initializers run in text order, and the block
     * passes INSTANCE to the descriptor constructor, which would receive null if this line came
     * after it.
     */
    public static final MovieContentSerializer INSTANCE = new MovieContentSerializer();
    public static final SerialDescriptor descriptor;

    static {
        // The count 24 must equal the number of addElement calls below; each element's index is
        // its position among those calls, starting at 0, so adult is 0 and credits is 23.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.melvetia.tmdb.MovieContent", INSTANCE, 24);
        // The second argument marks the element optional, meaning the input may leave it out.
        builder.addElement("adult", true);
        builder.addElement("backdrop_path", true);
        builder.addElement("belongs_to_collection", true);
        // genres is the only element added as not optional, which is why serialize writes it
        // without a default check and deserialize reads it with the non-nullable decode call.
        builder.addElement("genres", false);
        builder.addElement("homepage", true);
        builder.addElement("id", true);
        builder.addElement("imdb_id", true);
        builder.addElement("original_language", true);
        builder.addElement("original_title", true);
        builder.addElement("overview", true);
        builder.addElement("popularity", true);
        builder.addElement("poster_path", true);
        builder.addElement("production_companies", true);
        builder.addElement("production_countries", true);
        builder.addElement("release_date", true);
        builder.addElement("revenue", true);
        builder.addElement("runtime", true);
        builder.addElement("spoken_languages", true);
        builder.addElement("tagline", true);
        builder.addElement("title", true);
        builder.addElement("video", true);
        builder.addElement("vote_average", true);
        builder.addElement("vote_count", true);
        builder.addElement("credits", true);
        descriptor = builder;
    }

    @Override
    public void serialize(Encoder encoder, MovieContent value) {
        CompositeEncoder elementsOut = encoder.beginStructure(descriptor);
        // Example: adult set to false is skipped unless defaults are requested, while true or null
        // is written.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.adult, Boolean.FALSE)) {
            elementsOut.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.adult);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.backdropPath, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.backdropPath);
        }
        // belongsToCollection defaults to null, so here null is the value that gets skipped and
        // any object is written.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 2) || value.belongsToCollection != null) {
            elementsOut.encodeNullableSerializableElement(descriptor, 2, BelongsToCollectionSerializer.INSTANCE, value.belongsToCollection);
        }
        // No default check: genres is written on every call with the non-nullable encode method,
        // matching its required status in the descriptor.
        elementsOut.encodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(GenreSerializer.INSTANCE), value.genres);
        if (elementsOut.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.homepage, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.homepage);
        }
        // longValue would throw on a null Long, so the null test must come first; with it, a null
        // id is written, an id of 0 is skipped, and an id such as 550 is written.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 5) || value.id == null || value.id.longValue() != 0L) {
            elementsOut.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, value.id);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.imdbID, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.imdbID);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.originalLanguage, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.originalLanguage);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.originalTitle, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.originalTitle);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.overview, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.overview);
        }
        // Double.equals tells -0.0 apart from 0.0, so a popularity of 0.0 is skipped while -0.0 is
        // written.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(value.popularity, Double.valueOf(0.0))) {
            elementsOut.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, value.popularity);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(value.posterPath, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.posterPath);
        }
        // A new ArrayListSerializer wrapping the item serializer is built on each write; the list
        // is left out only when GsonHelper.isEmptyList returns true and defaults are not
        // requested.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 12) || !GsonHelper.isEmptyList(value.productionCompanies)) {
            elementsOut.encodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer<>(ProductionCompanySerializer.INSTANCE), value.productionCompanies);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 13) || !GsonHelper.isEmptyList(value.productionCountries)) {
            elementsOut.encodeNullableSerializableElement(descriptor, 13, new ArrayListSerializer<>(ProductionCountrySerializer.INSTANCE), value.productionCountries);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(value.releaseDate, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.releaseDate);
        }
        // Same null-first test as id: revenue of 0 is skipped, null or any other number is
        // written.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 15) || value.revenue == null || value.revenue.longValue() != 0L) {
            elementsOut.encodeNullableSerializableElement(descriptor, 15, LongSerializer.INSTANCE, value.revenue);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 16) || value.runtime == null || value.runtime.longValue() != 0L) {
            elementsOut.encodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, value.runtime);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 17) || !GsonHelper.isEmptyList(value.spokenLanguages)) {
            elementsOut.encodeNullableSerializableElement(descriptor, 17, new ArrayListSerializer<>(SpokenLanguageSerializer.INSTANCE), value.spokenLanguages);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 18) || !Intrinsics.areEqual(value.tagline, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.tagline);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 19) || !Intrinsics.areEqual(value.title, "")) {
            elementsOut.encodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, value.title);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual(value.video, Boolean.FALSE)) {
            elementsOut.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, value.video);
        }
        if (elementsOut.shouldEncodeElementDefault(descriptor, 21) || !Intrinsics.areEqual(value.voteAverage, Double.valueOf(0.0))) {
            elementsOut.encodeNullableSerializableElement(descriptor, 21, DoubleSerializer.INSTANCE, value.voteAverage);
        }
        // vote_count follows the id rule: 0 is skipped unless defaults are requested, null and
        // nonzero counts are written.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 22) || value.voteCount == null || value.voteCount.longValue() != 0L) {
            elementsOut.encodeNullableSerializableElement(descriptor, 22, LongSerializer.INSTANCE, value.voteCount);
        }
        // credits defaults to null, like belongsToCollection.
        if (elementsOut.shouldEncodeElementDefault(descriptor, 23) || value.credits != null) {
            elementsOut.encodeNullableSerializableElement(descriptor, 23, CreditsSerializer.INSTANCE, value.credits);
        }
        // Closes the structure opened at the top; an exception thrown before this line leaves it
        // unclosed.
        elementsOut.endStructure(descriptor);
    }

    @Override
    public MovieContent deserialize(Decoder decoder) {
        // bit mask of the elements read from the input
        int flags = 0;
        Boolean adult = null;
        String backdropPath = null;
        BelongsToCollection belongsToCollection = null;
        List genres = null;
        String homepage = null;
        Long id = null;
        String imdbID = null;
        String originalLanguage = null;
        String originalTitle = null;
        String overview = null;
        Double popularity = null;
        String posterPath = null;
        List productionCompanies = null;
        List productionCountries = null;
        String releaseDate = null;
        Long revenue = null;
        Long runtime = null;
        List spokenLanguages = null;
        String tagline = null;
        String title = null;
        Boolean video = null;
        Double voteAverage = null;
        Long voteCount = null;
        Credits credits = null;
        // All element reads go through the decoder returned here, which must later be closed with
        // endStructure.
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // A decoder that returns true promises the elements in index order, so no index is read
        // and each element is decoded exactly once.
        if (dec.decodeSequentially()) {
            // 16777215 is 2^24 - 1, the low 24 bits set, one for each element, so all of them
            // count as read.
            flags = 16777215;
            // null is passed as previousValue because nothing has been read yet on this path.
            adult = dec.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, null);
            backdropPath = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            belongsToCollection = dec.decodeNullableSerializableElement(descriptor, 2, BelongsToCollectionSerializer.INSTANCE, null);
            // genres uses the non-nullable decode call, matching its required status in the
            // descriptor.
            genres = dec.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(GenreSerializer.INSTANCE), null);
            homepage = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            id = dec.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, null);
            imdbID = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
            originalLanguage = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
            originalTitle = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
            overview = dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, null);
            popularity = dec.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, null);
            posterPath = dec.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, null);
            productionCompanies = dec.decodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer<>(ProductionCompanySerializer.INSTANCE), null);
            productionCountries = dec.decodeNullableSerializableElement(descriptor, 13, new ArrayListSerializer<>(ProductionCountrySerializer.INSTANCE), null);
            releaseDate = dec.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, null);
            revenue = dec.decodeNullableSerializableElement(descriptor, 15, LongSerializer.INSTANCE, null);
            runtime = dec.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, null);
            spokenLanguages = dec.decodeNullableSerializableElement(descriptor, 17, new ArrayListSerializer<>(SpokenLanguageSerializer.INSTANCE), null);
            tagline = dec.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, null);
            title = dec.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, null);
            video = dec.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, null);
            voteAverage = dec.decodeNullableSerializableElement(descriptor, 21, DoubleSerializer.INSTANCE, null);
            voteCount = dec.decodeNullableSerializableElement(descriptor, 22, LongSerializer.INSTANCE, null);
            credits = dec.decodeNullableSerializableElement(descriptor, 23, CreditsSerializer.INSTANCE, null);
        } else {
            // Otherwise the decoder reports one element index at a time, in the order the input
            // holds them.
            boolean loop = true;
            while (loop) {
                // Returns an index from the descriptor, or -1 when the structure has no more
                // elements.
                int i = dec.decodeElementIndex(descriptor);
                switch (i) {
                    case -1:
                        // end of the structure
                        loop = false;
                        break;
                    case 0:
                        // The value read so far is passed as previousValue, and bit 1 << index
                        // marks the element as read; for index 0 that bit is 1.
                        adult = dec.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, adult);
                        flags |= 1;
                        break;
                    case 1:
                        backdropPath = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, backdropPath);
                        flags |= 2;
                        break;
                    case 2:
                        belongsToCollection = dec.decodeNullableSerializableElement(descriptor, 2, BelongsToCollectionSerializer.INSTANCE, belongsToCollection);
                        flags |= 4;
                        break;
                    case 3:
                        // Bit 8 is 1 << 3, genres' index.
                        genres = dec.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(GenreSerializer.INSTANCE), genres);
                        flags |= 8;
                        break;
                    case 4:
                        homepage = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, homepage);
                        flags |= 16;
                        break;
                    case 5:
                        id = dec.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, id);
                        flags |= 32;
                        break;
                    case 6:
                        imdbID = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, imdbID);
                        flags |= 64;
                        break;
                    case 7:
                        originalLanguage = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, originalLanguage);
                        flags |= 128;
                        break;
                    case 8:
                        originalTitle = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, originalTitle);
                        flags |= 256;
                        break;
                    case 9:
                        overview = dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, overview);
                        flags |= 512;
                        break;
                    case 10:
                        popularity = dec.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, popularity);
                        // 1024 is 1 << 10. Example: input holding only id and genres leaves flags
                        // = 32 | 8 = 40, and every other local stays null.
                        flags |= 1024;
                        break;
                    case 11:
                        posterPath = dec.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, posterPath);
                        flags |= 2048;
                        break;
                    case 12:
                        productionCompanies = dec.decodeNullableSerializableElement(descriptor, 12, new ArrayListSerializer<>(ProductionCompanySerializer.INSTANCE), productionCompanies);
                        flags |= 4096;
                        break;
                    case 13:
                        productionCountries = dec.decodeNullableSerializableElement(descriptor, 13, new ArrayListSerializer<>(ProductionCountrySerializer.INSTANCE), productionCountries);
                        flags |= 8192;
                        break;
                    case 14:
                        releaseDate = dec.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, releaseDate);
                        flags |= 16384;
                        break;
                    case 15:
                        revenue = dec.decodeNullableSerializableElement(descriptor, 15, LongSerializer.INSTANCE, revenue);
                        flags |= 32768;
                        break;
                    case 16:
                        runtime = dec.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, runtime);
                        flags |= 65536;
                        break;
                    case 17:
                        spokenLanguages = dec.decodeNullableSerializableElement(descriptor, 17, new ArrayListSerializer<>(SpokenLanguageSerializer.INSTANCE), spokenLanguages);
                        flags |= 131072;
                        break;
                    case 18:
                        tagline = dec.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, tagline);
                        flags |= 262144;
                        break;
                    case 19:
                        title = dec.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, title);
                        flags |= 524288;
                        break;
                    case 20:
                        video = dec.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer.INSTANCE, video);
                        flags |= 1048576;
                        break;
                    case 21:
                        voteAverage = dec.decodeNullableSerializableElement(descriptor, 21, DoubleSerializer.INSTANCE, voteAverage);
                        flags |= 2097152;
                        break;
                    case 22:
                        voteCount = dec.decodeNullableSerializableElement(descriptor, 22, LongSerializer.INSTANCE, voteCount);
                        flags |= 4194304;
                        break;
                    case 23:
                        credits = dec.decodeNullableSerializableElement(descriptor, 23, CreditsSerializer.INSTANCE, credits);
                        // 8388608 is 1 << 23, the highest element index, so no bit above the 24
                        // low ones is ever set.
                        flags |= 8388608;
                        break;
                    default:
                        // An index outside 0 to 23 ends decoding with UnknownFieldException
                        // instead of being skipped.
                        throw new UnknownFieldException(i);
                }
            }
        }
        // Runs after either branch, pairing with the beginStructure call above.
        dec.endStructure(descriptor);
        // Argument order must match the constructor: the mask first, then the 24 values in
        // descriptor index order.
        return new MovieContent(flags, adult, backdropPath, belongsToCollection, genres, homepage, id, imdbID, originalLanguage, originalTitle, overview, popularity, posterPath, productionCompanies, productionCountries, releaseDate, revenue, runtime, spokenLanguages, tagline, title, video, voteAverage, voteCount, credits);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // every element except the genres list may be null
        KSerializer[] serializers = new KSerializer[24];
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(BooleanSerializer.INSTANCE);
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[2] = g1.n.q.a.e1.m.s1.a.B0(BelongsToCollectionSerializer.INSTANCE);
        // Slot 3 holds the bare list serializer, while every other slot's serializer is first
        // passed through B0.
        serializers[3] = new ArrayListSerializer<>(GenreSerializer.INSTANCE);
        serializers[4] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[5] = g1.n.q.a.e1.m.s1.a.B0(LongSerializer.INSTANCE);
        serializers[6] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[7] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[8] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[9] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[10] = g1.n.q.a.e1.m.s1.a.B0(DoubleSerializer.INSTANCE);
        serializers[11] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[12] = g1.n.q.a.e1.m.s1.a.B0(new ArrayListSerializer<>(ProductionCompanySerializer.INSTANCE));
        serializers[13] = g1.n.q.a.e1.m.s1.a.B0(new ArrayListSerializer<>(ProductionCountrySerializer.INSTANCE));
        serializers[14] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[15] = g1.n.q.a.e1.m.s1.a.B0(LongSerializer.INSTANCE);
        serializers[16] = g1.n.q.a.e1.m.s1.a.B0(LongSerializer.INSTANCE);
        serializers[17] = g1.n.q.a.e1.m.s1.a.B0(new ArrayListSerializer<>(SpokenLanguageSerializer.INSTANCE));
        serializers[18] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[19] = g1.n.q.a.e1.m.s1.a.B0(StringSerializer.INSTANCE);
        serializers[20] = g1.n.q.a.e1.m.s1.a.B0(BooleanSerializer.INSTANCE);
        serializers[21] = g1.n.q.a.e1.m.s1.a.B0(DoubleSerializer.INSTANCE);
        serializers[22] = g1.n.q.a.e1.m.s1.a.B0(LongSerializer.INSTANCE);
        serializers[23] = g1.n.q.a.e1.m.s1.a.B0(CreditsSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
