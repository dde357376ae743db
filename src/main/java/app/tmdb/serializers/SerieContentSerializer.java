/*
 * Maps a SerieContent object to and from a structured form made of 31 named elements, from
 * backdrop_path at index 0 to vote_count at index 30, in a singleton serializer. The static block
 * builds the one descriptor that every method shares. d reads the elements into 31 locals, builds
 * a bit mask of the indices it saw, then passes the mask and the values to the SerieContent
 * constructor. e writes each element in index order, but skips it when output.t gives false for
 * its index and the value equals an empty-like value for its kind (empty string, empty list, zero,
 * FALSE or null). b lists one serializer per index, in the same order.
 */
package app.tmdb.serializers;

import app.common.util.outline.Outline;

import com.melvetia.tmdb.LastEpisodeToAir;
import com.melvetia.tmdb.SerieContent;

import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Stateless apart from the static descriptor, so the single INSTANCE can serve every call, both
 * reading and writing.
 */
public final class SerieContentSerializer implements v {
    /**
     * This initialiser comes before the static block in the text, so it runs first and INSTANCE is
     * already set when the block passes it to the w0 constructor.
     */
    public static final SerieContentSerializer INSTANCE = new SerieContentSerializer();
    /**
     * Assigned once at the end of the static block. a, d and e all use it as the shared
     * description of the 31 elements.
     */
    public static final h1.b.i.p descriptor;

    /**
     * Returns 31 entries, where position i wraps the same serializer that d and e use for element
     * index i. For example, position 2 wraps new h1.b.k.e<>(m0.b), the same as episode_run_time in
     * d. Adding, removing or reordering an entry without changing the descriptor and both methods
     * the same way would pair elements with the wrong serializers.
     */
    @Override
    public h1.b.b<?>[] b() {
        // One string serializer is reused for all 13 string-typed positions.
        i1_2 stringSerializer = i1_2.b;
        h1.b.b[] serializers = new h1.b.b[]{
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(CreatorSerializer.INSTANCE)),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(m0.b)),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(GenreSerializer.INSTANCE)),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(m0.b),
                g1.n.q.a.e1.m.s1.a.B0(h1.b.k.h.b),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(stringSerializer)),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(LastEpisodeToAirSerializer.INSTANCE),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(LastEpisodeToAirSerializer.INSTANCE),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(NetworkSerializer.INSTANCE)),
                g1.n.q.a.e1.m.s1.a.B0(m0.b),
                g1.n.q.a.e1.m.s1.a.B0(m0.b),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(stringSerializer)),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(h1.b.k.q.b),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(NetworkSerializer.INSTANCE)),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(ProductionCountrySerializer.INSTANCE)),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(SeasonSerializer.INSTANCE)),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(SpokenLanguageSerializer.INSTANCE)),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(h1.b.k.q.b),
                g1.n.q.a.e1.m.s1.a.B0(m0.b)};
        return serializers;
    }

    static {
        // The 31 passed here equals the number of h calls below and the bit positions 0–30 that d
        // uses for its mask.
        w0 pluginDescriptor = new w0("com.melvetia.tmdb.SerieContent", INSTANCE, 31);
        // The order of these calls matches the indices that d and e hard-code, so inserting a name
        // in the middle would shift every later index. Each call passes true.
        pluginDescriptor.h("backdrop_path", true);
        pluginDescriptor.h("created_by", true);
        pluginDescriptor.h("episode_run_time", true);
        pluginDescriptor.h("first_air_date", true);
        pluginDescriptor.h("genres", true);
        pluginDescriptor.h("homepage", true);
        pluginDescriptor.h("id", true);
        pluginDescriptor.h("in_production", true);
        pluginDescriptor.h("languages", true);
        pluginDescriptor.h("last_air_date", true);
        pluginDescriptor.h("last_episode_to_air", true);
        pluginDescriptor.h("name", true);
        pluginDescriptor.h("next_episode_to_air", true);
        pluginDescriptor.h("networks", true);
        pluginDescriptor.h("number_of_episodes", true);
        pluginDescriptor.h("number_of_seasons", true);
        pluginDescriptor.h("origin_country", true);
        pluginDescriptor.h("original_language", true);
        pluginDescriptor.h("original_name", true);
        pluginDescriptor.h("overview", true);
        pluginDescriptor.h("popularity", true);
        pluginDescriptor.h("poster_path", true);
        pluginDescriptor.h("production_companies", true);
        pluginDescriptor.h("production_countries", true);
        pluginDescriptor.h("seasons", true);
        pluginDescriptor.h("spoken_languages", true);
        pluginDescriptor.h("status", true);
        pluginDescriptor.h("tagline", true);
        pluginDescriptor.h("type", true);
        pluginDescriptor.h("vote_average", true);
        pluginDescriptor.h("vote_count", true);
        // Only published once every element name has been added.
        descriptor = pluginDescriptor;
    }

    /**
     * Returns the descriptor built in the static block, the same object that d and e pass to every
     * element call.
     */
    @Override
    public h1.b.i.p a() {
        return descriptor;
    }

    /**
     * Reads one SerieContent. Each of its 31 fields starts as null and keeps null unless its index
     * is read. The seen mask records which indices were read, one bit per index, and goes to the
     * constructor together with the values.
     */
    @Override
    public Object d(h1.b.j.c decoder) {
        g1.j.b.h.e(decoder, "decoder");
        h1.b.i.p desc = descriptor;
        // Every element read below goes through this input, which is closed by input.q once the
        // reading ends.
        h1.b.j.a input = decoder.d(desc);
        Object backdropPath;
        Object createdBy;
        Object episodeRunTime;
        Object firstAirDate;
        Object genres;
        Object homepage;
        Object id;
        Object inProduction;
        Object languages;
        Object lastAirDate;
        Object lastEpisodeToAir;
        Object name;
        Object nextEpisodeToAir;
        Object networks;
        Object numberOfEpisodes;
        Object numberOfSeasons;
        Object originCountry;
        Object originalLanguage;
        Object originalName;
        Object overview;
        Object popularity;
        Object posterPath;
        Object productionCompanies;
        Object productionCountries;
        Object seasons;
        Object spokenLanguages;
        Object status;
        Object tagline;
        Object type;
        Object voteAverage;
        Object voteCount;
        // Bit mask of the elements present in the input.
        int seen;
        // When input.o() is true, all 31 indices are read once, in order 0 to 30, with no index
        // loop and null as the previous value. Otherwise the loop below takes indices in whatever
        // order input.n returns them.
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            backdropPath = input.j(desc, 0, stringSerializer, null);
            createdBy = input.j(desc, 1, new h1.b.k.e<>(CreatorSerializer.INSTANCE), null);
            m0 longSerializer = m0.b;
            // The same m0.b instance serves the run-time list and all four Long fields: id,
            // number_of_episodes, number_of_seasons and vote_count.
            episodeRunTime = input.j(desc, 2, new h1.b.k.e<>(longSerializer), null);
            firstAirDate = input.j(desc, 3, stringSerializer, null);
            genres = input.j(desc, 4, new h1.b.k.e<>(GenreSerializer.INSTANCE), null);
            homepage = input.j(desc, 5, stringSerializer, null);
            id = input.j(desc, 6, longSerializer, null);
            inProduction = input.j(desc, 7, h1.b.k.h.b, null);
            languages = input.j(desc, 8, new h1.b.k.e<>(stringSerializer), null);
            lastAirDate = input.j(desc, 9, stringSerializer, null);
            lastEpisodeToAir = input.j(desc, 10, LastEpisodeToAirSerializer.INSTANCE, null);
            name = input.j(desc, 11, stringSerializer, null);
            nextEpisodeToAir = input.j(desc, 12, LastEpisodeToAirSerializer.INSTANCE, null);
            // Held in a local because index 13 and index 22 (production_companies) both wrap this
            // same NetworkSerializer.
            NetworkSerializer networkSerializer = NetworkSerializer.INSTANCE;
            networks = input.j(desc, 13, new h1.b.k.e<>(networkSerializer), null);
            numberOfEpisodes = input.j(desc, 14, longSerializer, null);
            numberOfSeasons = input.j(desc, 15, longSerializer, null);
            originCountry = input.j(desc, 16, new h1.b.k.e<>(stringSerializer), null);
            originalLanguage = input.j(desc, 17, stringSerializer, null);
            originalName = input.j(desc, 18, stringSerializer, null);
            overview = input.j(desc, 19, stringSerializer, null);
            // Shared by the two Double fields, popularity at index 20 and vote_average at index
            // 29.
            h1.b.k.q doubleSerializer = h1.b.k.q.b;
            popularity = input.j(desc, 20, doubleSerializer, null);
            posterPath = input.j(desc, 21, stringSerializer, null);
            productionCompanies = input.j(desc, 22, new h1.b.k.e<>(networkSerializer), null);
            productionCountries = input.j(desc, 23, new h1.b.k.e<>(ProductionCountrySerializer.INSTANCE), null);
            seasons = input.j(desc, 24, new h1.b.k.e<>(SeasonSerializer.INSTANCE), null);
            spokenLanguages = input.j(desc, 25, new h1.b.k.e<>(SpokenLanguageSerializer.INSTANCE), null);
            status = input.j(desc, 26, stringSerializer, null);
            tagline = input.j(desc, 27, stringSerializer, null);
            type = input.j(desc, 28, stringSerializer, null);
            voteAverage = input.j(desc, 29, doubleSerializer, null);
            voteCount = input.j(desc, 30, longSerializer, null);
            // Integer.MAX_VALUE is 0x7FFFFFFF, which has bits 0 through 30 set: one bit for each
            // of the 31 indices. Every element counts as present on this path.
            seen = Integer.MAX_VALUE;
        } else {
            // Java needs each local to be assigned before the constructor call below. On this
            // path, any index that never arrives reaches the constructor as null.
            backdropPath = null;
            createdBy = null;
            episodeRunTime = null;
            firstAirDate = null;
            genres = null;
            homepage = null;
            id = null;
            inProduction = null;
            languages = null;
            lastAirDate = null;
            lastEpisodeToAir = null;
            name = null;
            nextEpisodeToAir = null;
            networks = null;
            numberOfEpisodes = null;
            numberOfSeasons = null;
            originCountry = null;
            originalLanguage = null;
            originalName = null;
            overview = null;
            popularity = null;
            posterPath = null;
            productionCompanies = null;
            productionCountries = null;
            seasons = null;
            spokenLanguages = null;
            status = null;
            tagline = null;
            type = null;
            voteAverage = null;
            voteCount = null;
            // Starts with no bits set. Each case ORs in 1 shifted left by its index, so an index
            // that never appears leaves its bit clear.
            seen = 0;
            boolean reading = true;
            // Runs until input.n returns -1. If an index appears twice, the second read gets the
            // first value as its last argument and writes over the local, and the mask bit stays
            // set.
            while (reading) {
                int index = input.n(desc);
                switch (index) {
                    // The only normal way out of the loop. It falls through to input.q and the
                    // constructor with whatever has been read so far.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is passed in as the previous value, so a repeated
                        // index gets what was read before.
                        backdropPath = input.j(desc, 0, i1_2.b, backdropPath);
                        seen |= 1;
                        break;
                    case 1:
                        createdBy = input.j(desc, 1, new h1.b.k.e<>(CreatorSerializer.INSTANCE), createdBy);
                        seen |= 2;
                        break;
                    case 2:
                        episodeRunTime = input.j(desc, 2, new h1.b.k.e<>(m0.b), episodeRunTime);
                        seen |= 4;
                        break;
                    case 3:
                        firstAirDate = input.j(desc, 3, i1_2.b, firstAirDate);
                        seen |= 8;
                        break;
                    case 4:
                        genres = input.j(desc, 4, new h1.b.k.e<>(GenreSerializer.INSTANCE), genres);
                        seen |= 0x10;
                        break;
                    case 5:
                        homepage = input.j(desc, 5, i1_2.b, homepage);
                        seen |= 0x20;
                        break;
                    case 6:
                        id = input.j(desc, 6, m0.b, id);
                        seen |= 0x40;
                        break;
                    case 7:
                        inProduction = input.j(desc, 7, h1.b.k.h.b, inProduction);
                        seen |= 0x80;
                        break;
                    case 8:
                        languages = input.j(desc, 8, new h1.b.k.e<>(i1_2.b), languages);
                        seen |= 0x100;
                        break;
                    case 9:
                        lastAirDate = input.j(desc, 9, i1_2.b, lastAirDate);
                        seen |= 0x200;
                        break;
                    case 10:
                        lastEpisodeToAir = input.j(desc, 10, LastEpisodeToAirSerializer.INSTANCE, lastEpisodeToAir);
                        seen |= 0x400;
                        break;
                    case 11:
                        name = input.j(desc, 11, i1_2.b, name);
                        seen |= 0x800;
                        break;
                    case 12:
                        nextEpisodeToAir = input.j(desc, 12, LastEpisodeToAirSerializer.INSTANCE, nextEpisodeToAir);
                        seen |= 0x1000;
                        break;
                    case 13:
                        networks = input.j(desc, 13, new h1.b.k.e<>(NetworkSerializer.INSTANCE), networks);
                        seen |= 0x2000;
                        break;
                    case 14:
                        numberOfEpisodes = input.j(desc, 14, m0.b, numberOfEpisodes);
                        seen |= 0x4000;
                        break;
                    case 15:
                        numberOfSeasons = input.j(desc, 15, m0.b, numberOfSeasons);
                        seen |= 0x8000;
                        break;
                    case 16:
                        originCountry = input.j(desc, 16, new h1.b.k.e<>(i1_2.b), originCountry);
                        seen |= 0x10000;
                        break;
                    case 17:
                        originalLanguage = input.j(desc, 17, i1_2.b, originalLanguage);
                        seen |= 0x20000;
                        break;
                    case 18:
                        originalName = input.j(desc, 18, i1_2.b, originalName);
                        seen |= 0x40000;
                        break;
                    case 19:
                        overview = input.j(desc, 19, i1_2.b, overview);
                        seen |= 0x80000;
                        break;
                    case 20:
                        popularity = input.j(desc, 20, h1.b.k.q.b, popularity);
                        seen |= 0x100000;
                        break;
                    case 21:
                        posterPath = input.j(desc, 21, i1_2.b, posterPath);
                        // The decimal constants from here on keep the pattern of 1 shifted left by
                        // the index, here 1 << 21 = 2097152. They must change along with any
                        // renumbering.
                        seen |= 2097152;
                        break;
                    case 22:
                        productionCompanies = input.j(desc, 22, new h1.b.k.e<>(NetworkSerializer.INSTANCE), productionCompanies);
                        seen |= 4194304;
                        break;
                    case 23:
                        productionCountries = input.j(desc, 23, new h1.b.k.e<>(ProductionCountrySerializer.INSTANCE), productionCountries);
                        seen |= 8388608;
                        break;
                    case 24:
                        seasons = input.j(desc, 24, new h1.b.k.e<>(SeasonSerializer.INSTANCE), seasons);
                        seen |= 16777216;
                        break;
                    case 25:
                        spokenLanguages = input.j(desc, 25, new h1.b.k.e<>(SpokenLanguageSerializer.INSTANCE), spokenLanguages);
                        seen |= 33554432;
                        break;
                    case 26:
                        status = input.j(desc, 26, i1_2.b, status);
                        seen |= 67108864;
                        break;
                    case 27:
                        tagline = input.j(desc, 27, i1_2.b, tagline);
                        seen |= 134217728;
                        break;
                    case 28:
                        type = input.j(desc, 28, i1_2.b, type);
                        seen |= 268435456;
                        break;
                    case 29:
                        voteAverage = input.j(desc, 29, h1.b.k.q.b, voteAverage);
                        seen |= 536870912;
                        break;
                    case 30:
                        voteCount = input.j(desc, 30, m0.b, voteCount);
                        // The highest bit used, 1 << 30. Bit 31 stays clear, so the mask is never
                        // negative.
                        seen |= 1073741824;
                        break;
                    default:
                        // Any index outside -1 to 30 stops decoding with this exception, so
                        // input.q and the constructor are skipped.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Reached on both paths, after the last element is read and before the object is built.
        input.q(desc);
        // The mask goes first and each Object local is cast to its constructor parameter type. A
        // value of any other type here throws ClassCastException. The order of arguments follows
        // the element indices 0 to 30.
        return new SerieContent(seen, (String) backdropPath, (List) createdBy, (List) episodeRunTime,
                (String) firstAirDate, (List) genres, (String) homepage, (Long) id, (Boolean) inProduction,
                (List) languages, (String) lastAirDate, (LastEpisodeToAir) lastEpisodeToAir, (String) name,
                (LastEpisodeToAir) nextEpisodeToAir, (List) networks, (Long) numberOfEpisodes, (Long) numberOfSeasons,
                (List) originCountry, (String) originalLanguage, (String) originalName, (String) overview,
                (Double) popularity, (String) posterPath, (List) productionCompanies, (List) productionCountries,
                (List) seasons, (List) spokenLanguages, (String) status, (String) tagline, (String) type,
                (Double) voteAverage, (Long) voteCount);
    }

    /**
     * Writes the object in index order, one conditional block per element, and then closes the
     * output. An element whose value is empty-like for its kind is written only when output.t
     * returns true for its index.
     */
    @Override
    public void e(h1.b.j.d encoder, Object value) {
        SerieContent serieContent = (SerieContent) value;
        g1.j.b.h.e(encoder, "encoder");
        g1.j.b.h.e(serieContent, "value");
        h1.b.i.p desc = descriptor;
        // The encoder must be an h1.b.l.q.n, or this cast throws ClassCastException before
        // anything is written.
        h1.b.j.b composite = ((h1.b.l.q.n) encoder).b(desc);
        g1.j.b.h.e(serieContent, "self");
        g1.j.b.h.e(composite, "output");
        g1.j.b.h.e(desc, "serialDesc");
        // The object that composite returns is cast to the same type again, so that m, t and s can
        // be called on it.
        h1.b.l.q.n output = (h1.b.l.q.n) composite;
        boolean shouldEncode;
        // Strings are compared with "" through g1.j.b.h.a. For example, a backdropPath of "" is
        // skipped unless output.t(desc, 0) is true, and any other value is written.
        if (output.t(desc, 0) || !g1.j.b.h.a(serieContent.backdropPath, "")) {
            output.m(desc, 0, i1_2.b, serieContent.backdropPath);
        }
        // List fields use Outline.isEmptyList instead of a string comparison. The list is written
        // whenever that call returns false or output.t gives true.
        if (output.t(desc, 1) || !Outline.isEmptyList(serieContent.createdBy)) {
            output.m(desc, 1, new h1.b.k.e<>(CreatorSerializer.INSTANCE), serieContent.createdBy);
        }
        if (output.t(desc, 2) || !Outline.isEmptyList(serieContent.episodeRunTime)) {
            output.m(desc, 2, new h1.b.k.e<>(m0.b), serieContent.episodeRunTime);
        }
        if (output.t(desc, 3) || !g1.j.b.h.a(serieContent.firstAirDate, "")) {
            output.m(desc, 3, i1_2.b, serieContent.firstAirDate);
        }
        if (output.t(desc, 4) || !Outline.isEmptyList(serieContent.genres)) {
            output.m(desc, 4, new h1.b.k.e<>(GenreSerializer.INSTANCE), serieContent.genres);
        }
        if (output.t(desc, 5) || !g1.j.b.h.a(serieContent.homepage, "")) {
            output.m(desc, 5, i1_2.b, serieContent.homepage);
        }
        // The Long fields follow a different rule from the strings. For example, an id of 0L with
        // output.t false is skipped, an id of null is written, and an id of 42 is written.
        Long number = serieContent.id;
        if (output.t(desc, 6) || number == null || number.longValue() != 0L) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }
        if (shouldEncode) {
            output.m(desc, 6, m0.b, serieContent.id);
        }
        // Only a value equal to Boolean.FALSE can be skipped here. A null or true inProduction is
        // always written.
        if (output.t(desc, 7) || !g1.j.b.h.a(serieContent.inProduction, Boolean.FALSE)) {
            output.m(desc, 7, h1.b.k.h.b, serieContent.inProduction);
        }
        if (output.t(desc, 8) || !Outline.isEmptyList(serieContent.languages)) {
            output.m(desc, 8, new h1.b.k.e<>(i1_2.b), serieContent.languages);
        }
        if (output.t(desc, 9) || !g1.j.b.h.a(serieContent.lastAirDate, "")) {
            output.m(desc, 9, i1_2.b, serieContent.lastAirDate);
        }
        // Unlike the Long fields, a null lastEpisodeToAir is the case that gets skipped. Index 12
        // (nextEpisodeToAir) uses the same test.
        if (output.t(desc, 10) || serieContent.lastEpisodeToAir != null) {
            output.m(desc, 10, LastEpisodeToAirSerializer.INSTANCE, serieContent.lastEpisodeToAir);
        }
        if (output.t(desc, 11) || !g1.j.b.h.a(serieContent.name, "")) {
            output.m(desc, 11, i1_2.b, serieContent.name);
        }
        if (output.t(desc, 12) || serieContent.nextEpisodeToAir != null) {
            output.m(desc, 12, LastEpisodeToAirSerializer.INSTANCE, serieContent.nextEpisodeToAir);
        }
        if (output.t(desc, 13) || !Outline.isEmptyList(serieContent.networks)) {
            output.m(desc, 13, new h1.b.k.e<>(NetworkSerializer.INSTANCE), serieContent.networks);
        }
        // The number local is reused for each Long field, and shouldEncode is set again every
        // time, so no result carries over from id.
        number = serieContent.numberOfEpisodes;
        if (output.t(desc, 14) || number == null || number.longValue() != 0L) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }
        if (shouldEncode) {
            output.m(desc, 14, m0.b, serieContent.numberOfEpisodes);
        }
        number = serieContent.numberOfSeasons;
        if (output.t(desc, 15) || number == null || number.longValue() != 0L) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }
        if (shouldEncode) {
            output.m(desc, 15, m0.b, serieContent.numberOfSeasons);
        }
        if (output.t(desc, 16) || !Outline.isEmptyList(serieContent.originCountry)) {
            output.m(desc, 16, new h1.b.k.e<>(i1_2.b), serieContent.originCountry);
        }
        if (output.t(desc, 17) || !g1.j.b.h.a(serieContent.originalLanguage, "")) {
            output.m(desc, 17, i1_2.b, serieContent.originalLanguage);
        }
        if (output.t(desc, 18) || !g1.j.b.h.a(serieContent.originalName, "")) {
            output.m(desc, 18, i1_2.b, serieContent.originalName);
        }
        if (output.t(desc, 19) || !g1.j.b.h.a(serieContent.overview, "")) {
            output.m(desc, 19, i1_2.b, serieContent.overview);
        }
        // Compared with the boxed Double 0.0, so a popularity of exactly 0.0 with output.t false
        // is not written. voteAverage at index 29 uses the same test.
        if (output.t(desc, 20) || !g1.j.b.h.a(serieContent.popularity, Double.valueOf(0.0d))) {
            output.m(desc, 20, h1.b.k.q.b, serieContent.popularity);
        }
        if (output.t(desc, 21) || !g1.j.b.h.a(serieContent.posterPath, "")) {
            output.m(desc, 21, i1_2.b, serieContent.posterPath);
        }
        // Encoded with NetworkSerializer, the same as networks at index 13, which matches both b
        // and d.
        if (output.t(desc, 22) || !Outline.isEmptyList(serieContent.productionCompanies)) {
            output.m(desc, 22, new h1.b.k.e<>(NetworkSerializer.INSTANCE), serieContent.productionCompanies);
        }
        if (output.t(desc, 23) || !Outline.isEmptyList(serieContent.productionCountries)) {
            output.m(desc, 23, new h1.b.k.e<>(ProductionCountrySerializer.INSTANCE), serieContent.productionCountries);
        }
        if (output.t(desc, 24) || !Outline.isEmptyList(serieContent.seasons)) {
            output.m(desc, 24, new h1.b.k.e<>(SeasonSerializer.INSTANCE), serieContent.seasons);
        }
        if (output.t(desc, 25) || !Outline.isEmptyList(serieContent.spokenLanguages)) {
            output.m(desc, 25, new h1.b.k.e<>(SpokenLanguageSerializer.INSTANCE), serieContent.spokenLanguages);
        }
        if (output.t(desc, 26) || !g1.j.b.h.a(serieContent.status, "")) {
            output.m(desc, 26, i1_2.b, serieContent.status);
        }
        if (output.t(desc, 27) || !g1.j.b.h.a(serieContent.tagline, "")) {
            output.m(desc, 27, i1_2.b, serieContent.tagline);
        }
        if (output.t(desc, 28) || !g1.j.b.h.a(serieContent.type, "")) {
            output.m(desc, 28, i1_2.b, serieContent.type);
        }
        if (output.t(desc, 29) || !g1.j.b.h.a(serieContent.voteAverage, Double.valueOf(0.0d))) {
            output.m(desc, 29, h1.b.k.q.b, serieContent.voteAverage);
        }
        // Last element. The same rule holds: 0L is skipped unless output.t(desc, 30) is true, and
        // null is written.
        number = serieContent.voteCount;
        if (output.t(desc, 30) || number == null || number.longValue() != 0L) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }
        if (shouldEncode) {
            output.m(desc, 30, m0.b, serieContent.voteCount);
        }
        // Called only after all 31 conditional writes. If an exception is thrown in one of the
        // writes above, this call is not reached.
        output.s(desc);
    }

    /**
     * Returns x0_2.a unchanged. Nothing in this class builds that array or computes anything for
     * it.
     */
    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
