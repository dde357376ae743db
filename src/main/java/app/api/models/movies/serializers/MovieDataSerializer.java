/*
 * Converts MovieList.Data, a movie record of seventeen elements, to and from the serialization
 * format, with each element name and its index fixed in the static descriptor. d reads the
 * elements in one of two ways: all at once in index order, or one at a time in whatever order
 * input.n reports them. It records which elements arrived in an int mask and passes that mask,
 * followed by the values, to the MovieList.Data constructor. e walks the same seventeen indices
 * and skips each element that still holds its default unless output2.t asks for it.
 * MovieListSerializer reuses INSTANCE for every entry of a page's data list.
 */
package app.api.models.movies.serializers;

import com.welvania.iptv.api.models.dralatra.movies.MovieList;

import h1.b.k.c0;
import h1.b.k.e;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class MovieDataSerializer implements v {
    /**
     * Single shared instance; the static block passes it into the descriptor, and
     * MovieListSerializer uses it for each data entry.
     */
    public static final MovieDataSerializer INSTANCE = new MovieDataSerializer();
    /**
     * Set once in the static block and returned by a(); d and e both go through it.
     */
    public static final h1.b.i.p descriptor;

    @Override
    public Object d(h1.b.j.c c) {
        // Each slot starts as null and stays null when its element never arrives, so the final
        // casts pass null to the constructor with that element's bit clear.
        Object actors = null;
        Object age = null;
        Object description = null;
        Object directors = null;
        Object duration = null;
        Object genres = null;
        Object id = null;
        Object imdbScore = null;
        Object languageId = null;
        Object name = null;
        Object originalName = null;
        Object picture = null;
        Object trailer = null;
        Object urls = null;
        Object year = null;
        Object imdbId = null;
        // isFav is a primitive, so an absent element leaves it false rather than null.
        boolean isFav = false;

        // bit i is set when element i was read
        int bitMask = 0;

        boolean doneLooping = false;


        h1.b.i.p desc = a();
        h1.b.j.a input = c.d(desc);
        // When input.o() is true, every element is read exactly once, in index order 0 to 16, and
        // no earlier value is passed in.
        if (input.o()) {
            actors = input.j(desc, 0, new e(g1.n.q.a.e1.m.s1.a.B0(ActorSerializer.INSTANCE)), null);
            age = input.j(desc, 1, i1_2.b, null);
            description = input.j(desc, 2, i1_2.b, null);

            directors = input.j(desc, 3, new e(g1.n.q.a.e1.m.s1.a.B0(DirectorSerializer.INSTANCE)), null);
            duration = input.j(desc, 4, i1_2.b, null);
            genres = input.j(desc, 5, new e(g1.n.q.a.e1.m.s1.a.B0(GenreSerializer.INSTANCE)), null);
            id = input.j(desc, 6, c0.b, null);
            imdbScore = input.j(desc, 7, h1.b.k.q.b, null);

            languageId = input.j(desc, 8, c0.b, null);
            name = input.j(desc, 9, i1_2.b, null);
            originalName = input.j(desc, 10, i1_2.b, null);
            picture = input.j(desc, 11, i1_2.b, null);
            trailer = input.j(desc, 12, i1_2.b, null);
            urls = input.j(desc, 13, new e(g1.n.q.a.e1.m.s1.a.B0(UrlSerializer.INSTANCE)), null);
            year = input.j(desc, 14, i1_2.b, null);
            imdbId = input.j(desc, 15, i1_2.b, null);
            isFav = input.f(desc, 16);
            // 131071 is 2^17 - 1, which sets all seventeen bits because this branch read every
            // element.
            bitMask = 131071;
        } else {
            while (!doneLooping) {
                // input.n yields the next element index; -1 ends the loop, and any index above 16
                // reaches the default case.
                int i = input.n(desc);
                switch (i) {
                    case -1:
                        doneLooping = true;
                        break;
                    case 0:
                        // The current value is passed back in, so if an index shows up twice, the
                        // second read receives the first result; the OR leaves the bit set either
                        // way.
                        actors = input.j(desc, 0, new e(g1.n.q.a.e1.m.s1.a.B0(ActorSerializer.INSTANCE)), actors);
                        bitMask |= 1;
                        break;

                    case 1:
                        age = input.j(desc, 1, i1_2.b, age);
                        bitMask |= 2;
                        break;
                    case 2:
                        description = input.j(desc, 2, i1_2.b, description);
                        bitMask |= 4;
                        break;
                    case 3:
                        directors = input.j(desc, 3, new e(g1.n.q.a.e1.m.s1.a.B0(DirectorSerializer.INSTANCE)), directors);
                        bitMask |= 8;
                        break;

                    case 4:
                        duration = input.j(desc, 4, i1_2.b, duration);
                        bitMask |= 16;
                        break;
                    case 5:
                        genres = input.j(desc, 5, new e(g1.n.q.a.e1.m.s1.a.B0(GenreSerializer.INSTANCE)), genres);
                        bitMask |= 32;
                        break;
                    case 6:
                        id = input.j(desc, 6, c0.b, id);
                        bitMask |= 64;
                        break;
                    case 7:
                        imdbScore = input.j(desc, 7, h1.b.k.q.b, imdbScore);
                        bitMask |= 128;
                        break;
                    case 8:
                        languageId = input.j(desc, 8, c0.b, languageId);
                        bitMask |= 256;
                        break;
                    case 9:
                        name = input.j(desc, 9, i1_2.b, name);
                        bitMask |= 512;
                        break;
                    case 10:
                        originalName = input.j(desc, 10, i1_2.b, originalName);
                        bitMask |= 1024;
                        break;
                    case 11:
                        picture = input.j(desc, 11, i1_2.b, picture);
                        bitMask |= 2048;
                        break;
                    case 12:
                        trailer = input.j(desc, 12, i1_2.b, trailer);
                        bitMask |= 4096;
                        break;
                    case 13:
                        urls = input.j(desc, 13, new e(g1.n.q.a.e1.m.s1.a.B0(UrlSerializer.INSTANCE)), urls);
                        bitMask |= 8192;
                        break;
                    case 14:
                        year = input.j(desc, 14, i1_2.b, year);
                        bitMask |= 16384;
                        break;
                    case 15:
                        imdbId = input.j(desc, 15, i1_2.b, imdbId);
                        bitMask |= 32768;
                        break;
                    // isFav is read through input.f rather than input.j, and no earlier value is
                    // passed in.
                    case 16:
                        isFav = input.f(desc, 16);
                        bitMask |= 65536;
                        break;
                    default:
                        // Any index outside 0 to 16 aborts the whole decode, so no MovieList.Data
                        // is built.
                        throw new UnknownFieldException(i);
                }
            }
        }
        // Runs on both paths after the last read and before the object is created.
        input.q(desc);
        // Example: input that carries only id and name leaves bitMask at 64 | 512 = 576 and every
        // other slot null; after the mask, the arguments follow element indices 0 to 16.
        return new MovieList.Data(bitMask, (List) actors, (String) age, (String) description, (List) directors, (String) duration, (List) genres, (Integer) id, (Double) imdbScore, (Integer) languageId, (String) name, (String) originalName, (String) picture, (String) trailer, (List) urls, (String) year, (String) imdbId, isFav);
    }

    @Override
    public void e(h1.b.j.d encoder, Object obj) {
        // The cast throws ClassCastException for anything other than a MovieList.Data.
        MovieList.Data value = (MovieList.Data) obj;
        h1.b.i.p desc = a();
        // Elements are checked and written in index order 0 to 16, and output2.s closes the
        // structure after the last one.
        h1.b.j.b output = ((n) encoder).b(desc);
        n output2 = (n) output;
        // an element is written when defaults must be encoded or its value differs from the default
        if (output2.t(desc, 0) || !g1.j.b.h.a(value.actors, EmptyList.INSTANCE)) {
            output2.m(desc, 0, new e(g1.n.q.a.e1.m.s1.a.B0(ActorSerializer.INSTANCE)), value.actors);
        }
        if (output2.t(desc, 1) || !g1.j.b.h.a(value.age, "")) {
            output2.m(desc, 1, i1_2.b, value.age);
        }
        if (output2.t(desc, 2) || !g1.j.b.h.a(value.description, "")) {
            output2.m(desc, 2, i1_2.b, value.description);
        }
        if (output2.t(desc, 3) || !g1.j.b.h.a(value.directors, EmptyList.INSTANCE)) {
            output2.m(desc, 3, new e(g1.n.q.a.e1.m.s1.a.B0(DirectorSerializer.INSTANCE)), value.directors);
        }
        if (output2.t(desc, 4) || !g1.j.b.h.a(value.duration, "")) {
            output2.m(desc, 4, i1_2.b, value.duration);
        }
        if (output2.t(desc, 5) || !g1.j.b.h.a(value.genres, EmptyList.INSTANCE)) {
            output2.m(desc, 5, new e(g1.n.q.a.e1.m.s1.a.B0(GenreSerializer.INSTANCE)), value.genres);
        }
        // For the Integer fields the default is 0: a null id is written because null is not 0,
        // while an id of 0 is skipped unless output2.t(desc, 6) is true.
        if (output2.t(desc, 6) || value.id == null || value.id.intValue() != 0) {
            output2.m(desc, 6, c0.b, value.id);
        }
        // imdbScore is compared with Double 0.0, so a score of exactly 0.0 is left out by default,
        // and so is a null score.
        if (output2.t(desc, 7) || !g1.j.b.h.a(value.imdbScore, Double.valueOf(0.0))) {
            output2.m(desc, 7, h1.b.k.q.b, value.imdbScore);
        }
        if (output2.t(desc, 8) || value.languageId == null || value.languageId.intValue() != 0) {
            output2.m(desc, 8, c0.b, value.languageId);
        }
        if (output2.t(desc, 9) || !g1.j.b.h.a(value.name, "")) {
            output2.m(desc, 9, i1_2.b, value.name);
        }
        if (output2.t(desc, 10) || !g1.j.b.h.a(value.originalName, "")) {
            output2.m(desc, 10, i1_2.b, value.originalName);
        }
        if (output2.t(desc, 11) || !g1.j.b.h.a(value.picture, "")) {
            output2.m(desc, 11, i1_2.b, value.picture);
        }
        if (output2.t(desc, 12) || !g1.j.b.h.a(value.trailer, "")) {
            output2.m(desc, 12, i1_2.b, value.trailer);
        }
        if (output2.t(desc, 13) || !g1.j.b.h.a(value.urls, EmptyList.INSTANCE)) {
            output2.m(desc, 13, new e(g1.n.q.a.e1.m.s1.a.B0(UrlSerializer.INSTANCE)), value.urls);
        }
        if (output2.t(desc, 14) || !g1.j.b.h.a(value.year, "")) {
            output2.m(desc, 14, i1_2.b, value.year);
        }
        if (output2.t(desc, 15) || !g1.j.b.h.a(value.imdbId, "")) {
            output2.m(desc, 15, i1_2.b, value.imdbId);
        }
        // isFav is written only when it is true or when output2.t asks for it, and it goes through
        // output2.d instead of output2.m.
        if (output2.t(desc, 16) || value.isFav) {
            output2.d(desc, 16, value.isFav);
        }
        // Called once, after all seventeen checks.
        output2.s(desc);
    }

    static {
        // 17 is the element count; it must equal the number of names added below and the indices 0
        // to 16 used in d, e and b.
        w0 w0Var = new w0("com.welvania.iptv.api.models.dralatra.movies.MovieList.Data", INSTANCE, 17);
        // Names are added in index order and use snake_case, so imdbScore appears as imdb_score;
        // reordering these lines moves the element index for both d and e.
        w0Var.h("actors", true);
        w0Var.h("age", true);
        w0Var.h("description", true);
        w0Var.h("directors", true);
        w0Var.h("duration", true);
        w0Var.h("genres", true);
        w0Var.h("id", true);
        w0Var.h("imdb_score", true);
        w0Var.h("language_id", true);
        w0Var.h("name", true);
        w0Var.h("original_name", true);
        w0Var.h("picture", true);
        w0Var.h("trailer", true);
        w0Var.h("urls", true);
        w0Var.h("year", true);
        w0Var.h("imdb_id", true);
        w0Var.h("is_fav", true);
        descriptor = w0Var;
    }

    @Override
    public h1.b.i.p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Holds one entry per index, in descriptor order; each list wraps its element serializer
        // with B0 inside e and then wraps that e in B0 again, while index 16 uses h1.b.k.h.b
        // alone, which matches isFav being read with input.f.
        return new h1.b.b<?>[]{g1.n.q.a.e1.m.s1.a.B0(new e(g1.n.q.a.e1.m.s1.a.B0(ActorSerializer.INSTANCE))), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(new e(g1.n.q.a.e1.m.s1.a.B0(DirectorSerializer.INSTANCE))), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(new e(g1.n.q.a.e1.m.s1.a.B0(GenreSerializer.INSTANCE))), g1.n.q.a.e1.m.s1.a.B0(c0.b), g1.n.q.a.e1.m.s1.a.B0(h1.b.k.q.b), g1.n.q.a.e1.m.s1.a.B0(c0.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(new e(g1.n.q.a.e1.m.s1.a.B0(UrlSerializer.INSTANCE))), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), h1.b.k.h.b};
    }

    @Override
    public h1.b.b<?>[] c() {
        // Returns the shared x0_2.a array, the same one MovieListSerializer returns.
        return x0_2.a;
    }
}
