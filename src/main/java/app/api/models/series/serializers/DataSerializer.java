/*
 * Maps Data to and from a structured form as sixteen indexed elements, from id at index 0 to isFav
 * at index 15. The static descriptor names those elements, b() lists one element serializer per
 * index in the same order, and d() and e() use the same indices when reading and writing, so any
 * reordering must touch all four places. d() records in a bit mask which indices were actually
 * read and passes that mask to the Data constructor. e() can skip an element holding 0, matching
 * "" or EmptyList.INSTANCE, or false for isFav, unless writer.t returns true for that index. The
 * nested lists use DirectorSerializer, ActorSerializer, GenreSerializer and SeasonSerializer.
 */
package app.api.models.series.serializers;

import com.welvania.iptv.api.models.dralatra.series.Data;

import h1.b.k.c0;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class DataSerializer implements v {

    /**
     * INSTANCE is declared above the static block, so it is already set when the block passes it
     * to the w0 constructor; placing the block first would pass null.
     */
    public static final DataSerializer INSTANCE = new DataSerializer();
    public static final h1.b.i.p descriptor;

    static {
        // 16 is the element count. The position of each h call is that element's index in b(), d()
        // and e(); for example, language_id is index 10 and owns mask bit 0x400.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.dralatra.series.Data", INSTANCE, 16);
        serialDescriptor.h("id", true);
        serialDescriptor.h("name", true);
        serialDescriptor.h("original_name", true);
        serialDescriptor.h("year", true);
        serialDescriptor.h("age", true);
        serialDescriptor.h("directors", true);
        serialDescriptor.h("actors", true);
        serialDescriptor.h("trailer", true);
        serialDescriptor.h("picture", true);
        serialDescriptor.h("description", true);
        serialDescriptor.h("language_id", true);
        serialDescriptor.h("imdb_score", true);
        serialDescriptor.h("imdb_id", true);
        serialDescriptor.h("genres", true);
        serialDescriptor.h("seasons", true);
        serialDescriptor.h("is_fav", true);
        descriptor = serialDescriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Entries follow element index order, so entry n is the serializer used for index n in d()
        // and e().
        h1.b.b[] serializers = new h1.b.b[16];
        c0 intSerializer = c0.b;
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        i1_2 stringSerializer = i1_2.b;
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[2] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[3] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[4] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        // Each list entry is built in layers: the element serializer is passed through B0, placed
        // in an h1.b.k.e, and the result is passed through B0 again.
        serializers[5] = g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(DirectorSerializer.INSTANCE)));
        serializers[6] = g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(ActorSerializer.INSTANCE)));
        serializers[7] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[8] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[9] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[10] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        serializers[11] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        serializers[12] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        serializers[13] = g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(GenreSerializer.INSTANCE)));
        serializers[14] = g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(SeasonSerializer.INSTANCE)));
        // Index 15 is the only entry not passed through B0; it matches isFav, a plain boolean read
        // with input.f and written with writer.d.
        serializers[15] = h1.b.k.h.b;
        return serializers;
    }

    @Override
    public Object d(h1.b.j.c decoder) {
        g1.j.b.h.e(decoder, "decoder");
        h1.b.i.p desc = descriptor;
        // Every read below goes through this input, and input.q(desc) is called on the same object
        // after either branch finishes.
        h1.b.j.a input = decoder.d(desc);
        Object age = null;
        Object id;
        Object year;
        Object directors;
        Object actors;
        Object trailer;
        Object picture;
        Object description;
        Object languageId;
        Object imdbScore;
        boolean isFav;
        Object originalName;
        Object genres;
        Object seasons;
        int mask;
        Object name;
        Object imdbId;
        if (input.o()) {
            // All elements come in declaration order
            c0 intSerializer = c0.b;
            id = input.j(desc, 0, intSerializer, null);
            i1_2 stringSerializer = i1_2.b;
            name = input.j(desc, 1, stringSerializer, null);
            originalName = input.j(desc, 2, stringSerializer, null);
            year = input.j(desc, 3, stringSerializer, null);
            age = input.j(desc, 4, stringSerializer, null);
            directors = input.j(desc, 5, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(DirectorSerializer.INSTANCE)), null);
            actors = input.j(desc, 6, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(ActorSerializer.INSTANCE)), null);
            trailer = input.j(desc, 7, stringSerializer, null);
            picture = input.j(desc, 8, stringSerializer, null);
            description = input.j(desc, 9, stringSerializer, null);
            languageId = input.j(desc, 10, intSerializer, null);
            imdbScore = input.j(desc, 11, intSerializer, null);
            imdbId = input.j(desc, 12, intSerializer, null);
            genres = input.j(desc, 13, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(GenreSerializer.INSTANCE)), null);
            seasons = input.j(desc, 14, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(SeasonSerializer.INSTANCE)), null);
            isFav = input.f(desc, 15);
            // 65535 is 0xFFFF, one set bit for each of the 16 indices, so Data is told that every
            // element was read.
            mask = 65535;
        } else {
            // Each variable starts at null, false or 0, so an element that never appears keeps
            // that value and its mask bit stays clear.
            seasons = null;
            trailer = null;
            id = null;
            imdbScore = null;
            description = null;
            languageId = null;
            actors = null;
            picture = null;
            originalName = null;
            directors = null;
            year = null;
            name = null;
            int reading = 1;
            mask = 0;
            isFav = false;
            genres = null;
            imdbId = null;
            // The index from input.n selects the element: -1 ends the loop, 0 to 15 read that
            // element and set bit 1 << index, and any other value throws UnknownFieldException.
            // For example, input holding only name and is_fav gives mask 0x2 | 0x8000 = 0x8002.
            while (reading != 0) {
                int index = input.n(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // Each read receives the value held so far for that element as its last
                        // argument, which is null the first time that index appears.
                        id = input.j(desc, 0, c0.b, id);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.j(desc, 1, i1_2.b, name);
                        mask |= 2;
                        break;
                    case 2:
                        originalName = input.j(desc, 2, i1_2.b, originalName);
                        mask |= 4;
                        break;
                    case 3:
                        year = input.j(desc, 3, i1_2.b, year);
                        mask |= 8;
                        break;
                    case 4:
                        age = input.j(desc, 4, i1_2.b, age);
                        mask |= 0x10;
                        break;
                    case 5:
                        directors = input.j(desc, 5, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(DirectorSerializer.INSTANCE)), directors);
                        mask |= 0x20;
                        break;
                    case 6:
                        actors = input.j(desc, 6, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(ActorSerializer.INSTANCE)), actors);
                        mask |= 0x40;
                        break;
                    case 7:
                        trailer = input.j(desc, 7, i1_2.b, trailer);
                        mask |= 0x80;
                        break;
                    case 8:
                        picture = input.j(desc, 8, i1_2.b, picture);
                        mask |= 0x100;
                        break;
                    case 9:
                        description = input.j(desc, 9, i1_2.b, description);
                        mask |= 0x200;
                        break;
                    case 10:
                        languageId = input.j(desc, 10, c0.b, languageId);
                        mask |= 0x400;
                        break;
                    case 11:
                        imdbScore = input.j(desc, 11, c0.b, imdbScore);
                        mask |= 0x800;
                        break;
                    case 12:
                        imdbId = input.j(desc, 12, c0.b, imdbId);
                        mask |= 0x1000;
                        break;
                    case 13:
                        genres = input.j(desc, 13, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(GenreSerializer.INSTANCE)), genres);
                        mask |= 0x2000;
                        break;
                    case 14:
                        seasons = input.j(desc, 14, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(SeasonSerializer.INSTANCE)), seasons);
                        mask |= 0x4000;
                        break;
                    case 15:
                        isFav = input.f(desc, 15);
                        mask |= 0x8000;
                        // continue has the same effect here as break, because nothing follows the
                        // switch inside the loop.
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.q(desc);
        // The mask goes first, ahead of the field values. Each cast throws ClassCastException if
        // an element serializer returned a value of another type.
        return new Data(mask, (Integer) id, (String) name, (String) originalName, (String) year, (String) age,
                (List) directors, (List) actors, (String) trailer, (String) picture, (String) description,
                (Integer) languageId, (Integer) imdbScore, (Integer) imdbId, (List) genres, (List) seasons, isFav);
    }

    @Override
    public h1.b.i.p a() {
        // Every caller gets the same descriptor instance built once in the static block.
        return descriptor;
    }

    @Override
    public void e(h1.b.j.d encoder, Object obj) {
        Data value = (Data) obj;
        g1.j.b.h.e(encoder, "encoder");
        g1.j.b.h.e(value, "value");
        h1.b.i.p serialDesc = descriptor;
        // The encoder is cast to h1.b.l.q.n, so e() works only with encoders of that class; any
        // other encoder throws ClassCastException. The output is cast to the same class as writer.
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(serialDesc);
        g1.j.b.h.e(value, "self");
        g1.j.b.h.e(output, "output");
        g1.j.b.h.e(serialDesc, "serialDesc");
        h1.b.l.q.n writer = (h1.b.l.q.n) output;
        // id is left out only when writer.t returns false and id holds 0. A null id fails the id
        // != null test and is still passed to writer.m; for example, id 0 with writer.t false is
        // skipped, while id 7 is written.
        Integer id = value.id;
        boolean encodeId = true;
        if (!writer.t(serialDesc, 0) && id != null && id.intValue() == 0) {
            encodeId = false;
        }
        if (encodeId) {
            writer.m(serialDesc, 0, c0.b, value.id);
        }
        // The string elements follow one pattern with "" as the reference: each is written when
        // writer.t returns true for its index or when the g1.j.b.h.a check against "" fails.
        if (writer.t(serialDesc, 1) || !g1.j.b.h.a(value.name, "")) {
            writer.m(serialDesc, 1, i1_2.b, value.name);
        }
        if (writer.t(serialDesc, 2) || !g1.j.b.h.a(value.originalName, "")) {
            writer.m(serialDesc, 2, i1_2.b, value.originalName);
        }
        if (writer.t(serialDesc, 3) || !g1.j.b.h.a(value.year, "")) {
            writer.m(serialDesc, 3, i1_2.b, value.year);
        }
        if (writer.t(serialDesc, 4) || !g1.j.b.h.a(value.age, "")) {
            writer.m(serialDesc, 4, i1_2.b, value.age);
        }
        // A list is left out only when it equals EmptyList.INSTANCE; other empty lists are still written.
        if (writer.t(serialDesc, 5) || !g1.j.b.h.a(value.directors, EmptyList.INSTANCE)) {
            writer.m(serialDesc, 5, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(DirectorSerializer.INSTANCE)), value.directors);
        }
        if (writer.t(serialDesc, 6) || !g1.j.b.h.a(value.actors, EmptyList.INSTANCE)) {
            writer.m(serialDesc, 6, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(ActorSerializer.INSTANCE)), value.actors);
        }
        if (writer.t(serialDesc, 7) || !g1.j.b.h.a(value.trailer, "")) {
            writer.m(serialDesc, 7, i1_2.b, value.trailer);
        }
        if (writer.t(serialDesc, 8) || !g1.j.b.h.a(value.picture, "")) {
            writer.m(serialDesc, 8, i1_2.b, value.picture);
        }
        if (writer.t(serialDesc, 9) || !g1.j.b.h.a(value.description, "")) {
            writer.m(serialDesc, 9, i1_2.b, value.description);
        }
        // languageId, imdbScore and imdbId repeat the id rule at indices 10, 11 and 12.
        Integer languageId = value.languageId;
        boolean encodeLanguageId = true;
        if (!writer.t(serialDesc, 10) && languageId != null && languageId.intValue() == 0) {
            encodeLanguageId = false;
        }
        if (encodeLanguageId) {
            writer.m(serialDesc, 10, c0.b, value.languageId);
        }
        Integer imdbScore = value.imdbScore;
        boolean encodeImdbScore = true;
        if (!writer.t(serialDesc, 11) && imdbScore != null && imdbScore.intValue() == 0) {
            encodeImdbScore = false;
        }
        if (encodeImdbScore) {
            writer.m(serialDesc, 11, c0.b, value.imdbScore);
        }
        Integer imdbId = value.imdbId;
        boolean encodeImdbId = true;
        if (!writer.t(serialDesc, 12) && imdbId != null && imdbId.intValue() == 0) {
            encodeImdbId = false;
        }
        if (encodeImdbId) {
            writer.m(serialDesc, 12, c0.b, value.imdbId);
        }
        if (writer.t(serialDesc, 13) || !g1.j.b.h.a(value.genres, EmptyList.INSTANCE)) {
            writer.m(serialDesc, 13, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(GenreSerializer.INSTANCE)), value.genres);
        }
        if (writer.t(serialDesc, 14) || !g1.j.b.h.a(value.seasons, EmptyList.INSTANCE)) {
            writer.m(serialDesc, 14, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(SeasonSerializer.INSTANCE)), value.seasons);
        }
        // isFav is written when it is true, or when writer.t returns true for index 15; otherwise
        // a false value is left out.
        if (writer.t(serialDesc, 15) || value.isFav) {
            writer.d(serialDesc, 15, value.isFav);
        }
        // writer.s is called once, after all elements, on the same writer taken from the encoder
        // at the start.
        writer.s(serialDesc);
    }

    @Override
    public h1.b.b<?>[] c() {
        // Returns x0_2.a, the same value that DirectorSerializer.c() returns.
        return x0_2.a;
    }
}
