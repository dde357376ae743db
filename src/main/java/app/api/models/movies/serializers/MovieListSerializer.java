/*
 * Converts MovieList, a page of movie entries with its page numbers, counts and page URLs, to and
 * from the serialization format using twelve named elements. d reads the elements either all at
 * once or by index as input.n reports them, records arrivals in a twelve-bit mask and builds the
 * MovieList. The data element is a list whose entries go through MovieDataSerializer, so one call
 * here drives one MovieDataSerializer pass per movie. e writes each element only when it differs
 * from its default or when output2.t requests it.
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

public final class MovieListSerializer implements v {
    /**
     * Shared instance that the static block hands to the descriptor.
     */
    public static final MovieListSerializer INSTANCE = new MovieListSerializer();
    public static final h1.b.i.p descriptor;

    @Override
    public Object d(h1.b.j.c decoder) {
        h1.b.i.p desc = a();
        h1.b.j.a input = decoder.d(desc);
        // Slots start as null; an element that never arrives stays null, and its bit stays clear.
        Object currentPage = null;
        Object data = null;
        Object firstPageUrl = null;
        Object from = null;
        Object lastPage = null;
        Object lastPageUrl = null;
        Object nextPageUrl = null;
        Object path = null;
        Object perPage = null;
        Object prevPageUrl = null;
        Object to = null;
        Object total = null;
        boolean donelooping = false;
        // bit i is set when element i was read
        int bits = 0;


        // On this path all twelve elements are read once, in index order.
        if (input.o()) {
            currentPage = input.j(desc, 0, c0.b, currentPage);
            // Only data is read with input.B rather than input.j, both here and in the loop, and
            // its serializer is the e over MovieDataSerializer without a B0 wrap.
            data = input.B(desc, 1, new e(MovieDataSerializer.INSTANCE), data);
            firstPageUrl = input.j(desc, 2, i1_2.b, firstPageUrl);
            from = input.j(desc, 3, c0.b, from);
            lastPage = input.j(desc, 4, c0.b, lastPage);
            lastPageUrl = input.j(desc, 5, i1_2.b, lastPageUrl);
            nextPageUrl = input.j(desc, 6, i1_2.b, nextPageUrl);
            path = input.j(desc, 7, i1_2.b, path);
            perPage = input.j(desc, 8, c0.b, perPage);
            prevPageUrl = input.j(desc, 9, i1_2.b, prevPageUrl);
            to = input.j(desc, 10, c0.b, to);
            total = input.j(desc, 11, c0.b, total);
            // 4095 is 2^12 - 1, which sets all twelve bits.
            bits = 4095;
        } else {
            while (!donelooping) {
                // -1 ends the loop; indices 0 to 11 fill a slot, and any other index throws
                // UnknownFieldException, so no MovieList is built.
                int i = input.n(desc);
                switch (i) {
                    case -1:
                        donelooping = true;
                        break;
                    case 0:
                        // Passing the current value in means a repeated index receives its first
                        // result as the earlier value.
                        currentPage = input.j(desc, 0, c0.b, currentPage);
                        bits |= 1;
                        break;
                    case 1:
                        data = input.B(desc, 1, new e(MovieDataSerializer.INSTANCE), data);
                        bits |= 2;
                        break;
                    case 2:
                        firstPageUrl = input.j(desc, 2, i1_2.b, firstPageUrl);
                        bits |= 4;
                        break;
                    case 3:
                        from = input.j(desc, 3, c0.b, from);
                        bits |= 8;
                        break;
                    case 4:
                        lastPage = input.j(desc, 4, c0.b, lastPage);
                        bits |= 16;
                        break;
                    case 5:
                        lastPageUrl = input.j(desc, 5, i1_2.b, lastPageUrl);
                        bits |= 32;
                        break;
                    case 6:
                        nextPageUrl = input.j(desc, 6, i1_2.b, nextPageUrl);
                        bits |= 64;
                        break;
                    case 7:
                        path = input.j(desc, 7, i1_2.b, path);
                        bits |= 128;
                        break;
                    case 8:
                        perPage = input.j(desc, 8, c0.b, perPage);
                        bits |= 256;
                        break;
                    case 9:
                        prevPageUrl = input.j(desc, 9, i1_2.b, prevPageUrl);
                        bits |= 512;
                        break;
                    case 10:
                        to = input.j(desc, 10, c0.b, to);
                        bits |= 1024;
                        break;
                    case 11:
                        total = input.j(desc, 11, c0.b, total);
                        bits |= 2048;
                        break;
                    default:
                        throw new UnknownFieldException(i);
                }
            }
        }
        // Runs on both paths after the last read and before the object is built.
        input.q(desc);
        // Example: input with only current_page and total gives bits = 1 | 2048 = 2049; the mask
        // comes first, then the twelve values in index order.
        return new MovieList(bits, (Integer) currentPage, (List) data, (String) firstPageUrl, (Integer) from, (Integer) lastPage, (String) lastPageUrl, (String) nextPageUrl, (String) path, (Integer) perPage, (String) prevPageUrl, (Integer) to, (Integer) total);
    }

    @Override
    public void e(h1.b.j.d encoder, Object obj) {
        // The cast throws ClassCastException for any other type.
        MovieList value = (MovieList) obj;
        h1.b.i.p desc = a();
        h1.b.j.b output = ((n) encoder).b(desc);
        // Element checks run in index order 0 to 11, and then output2.s ends the structure.
        n output2 = (n) output;
        // an element is written when defaults must be encoded or its value differs from the default
        if (output2.t(desc, 0) || value.currentPage == null || value.currentPage.intValue() != 0) {
            // Integer fields default to 0: a null currentPage is written, 0 is skipped, and 5 is
            // written.
            output2.m(desc, 0, c0.b, value.currentPage);
        }
        if (output2.t(desc, 1) || !g1.j.b.h.a(value.data, EmptyList.INSTANCE)) {
            // data goes through output2.n instead of output2.m, which matches input.B on the read
            // side; an empty list is skipped by default.
            output2.n(desc, 1, new e(MovieDataSerializer.INSTANCE), value.data);
        }
        if (output2.t(desc, 2) || !g1.j.b.h.a(value.firstPageUrl, "")) {
            // URL and path strings default to the empty string, so "" is skipped unless
            // output2.t(desc, 2) is true, while null differs from "" and is written.
            output2.m(desc, 2, i1_2.b, value.firstPageUrl);
        }
        if (output2.t(desc, 3) || value.from == null || value.from.intValue() != 0) {
            output2.m(desc, 3, c0.b, value.from);
        }
        if (output2.t(desc, 4) || value.lastPage == null || value.lastPage.intValue() != 0) {
            output2.m(desc, 4, c0.b, value.lastPage);
        }
        if (output2.t(desc, 5) || !g1.j.b.h.a(value.lastPageUrl, "")) {
            output2.m(desc, 5, i1_2.b, value.lastPageUrl);
        }
        if (output2.t(desc, 6) || !g1.j.b.h.a(value.nextPageUrl, "")) {
            output2.m(desc, 6, i1_2.b, value.nextPageUrl);
        }
        if (output2.t(desc, 7) || !g1.j.b.h.a(value.path, "")) {
            output2.m(desc, 7, i1_2.b, value.path);
        }
        if (output2.t(desc, 8) || value.perPage == null || value.perPage.intValue() != 0) {
            output2.m(desc, 8, c0.b, value.perPage);
        }
        if (output2.t(desc, 9) || !g1.j.b.h.a(value.prevPageUrl, "")) {
            output2.m(desc, 9, i1_2.b, value.prevPageUrl);
        }
        if (output2.t(desc, 10) || value.to == null || value.to.intValue() != 0) {
            output2.m(desc, 10, c0.b, value.to);
        }
        if (output2.t(desc, 11) || value.total == null || value.total.intValue() != 0) {
            output2.m(desc, 11, c0.b, value.total);
        }
        output2.s(desc);
    }

    static {
        // 12 must match the number of names added below and the indices 0 to 11 used in d, e and
        // b.
        w0 w0Var = new w0("com.welvania.iptv.api.models.dralatra.movies.MovieList", INSTANCE, 12);
        // Names are snake_case and added in index order: current_page is index 0, and total is
        // index 11.
        w0Var.h("current_page", true);
        w0Var.h("data", true);
        w0Var.h("first_page_url", true);
        w0Var.h("from", true);
        w0Var.h("last_page", true);
        w0Var.h("last_page_url", true);
        w0Var.h("next_page_url", true);
        w0Var.h("path", true);
        w0Var.h("per_page", true);
        w0Var.h("prev_page_url", true);
        w0Var.h("to", true);
        w0Var.h("total", true);
        descriptor = w0Var;
    }

    @Override
    public h1.b.i.p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        c0 c0Var = c0.b;
        i1_2 i1Var = i1_2.b;
        // Entries follow index order; only index 1, the data list, is not wrapped in B0.
        return new h1.b.b<?>[]{g1.n.q.a.e1.m.s1.a.B0(c0Var), new e(MovieDataSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(i1Var), g1.n.q.a.e1.m.s1.a.B0(c0Var), g1.n.q.a.e1.m.s1.a.B0(c0Var), g1.n.q.a.e1.m.s1.a.B0(i1Var), g1.n.q.a.e1.m.s1.a.B0(i1Var), g1.n.q.a.e1.m.s1.a.B0(i1Var), g1.n.q.a.e1.m.s1.a.B0(c0Var), g1.n.q.a.e1.m.s1.a.B0(i1Var), g1.n.q.a.e1.m.s1.a.B0(c0Var), g1.n.q.a.e1.m.s1.a.B0(c0Var)};
    }

    @Override
    public h1.b.b<?>[] c() {
        // Returns the same x0_2.a array that MovieDataSerializer returns.
        return x0_2.a;
    }
}
