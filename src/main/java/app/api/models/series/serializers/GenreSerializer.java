/*
 * Converts Genre objects to and from three elements, id, name and type, at indices 0 to 2 set by
 * the descriptor in the static block. In d, all three are read in order when o returns true;
 * otherwise indices are taken one at a time from n until -1, and a bit mask of the elements read
 * goes to the Genre constructor. In e, an element holding its default of zero or the empty string
 * is skipped unless t returns true for it.
 */
package app.api.models.series.serializers;

import com.welvania.iptv.api.models.dralatra.series.Genre;

import h1.b.k.c0;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

public final class GenreSerializer implements v {
    public static final GenreSerializer INSTANCE;
    public static final h1.b.i.p descriptor;

    public GenreSerializer() {
        super();
    }

    @Override
    public Object d(final h1.b.j.c decoder) {
        g1.j.b.h.e(decoder, "decoder");
        final h1.b.i.p desc = descriptor;
        final h1.b.j.a input = decoder.d(desc);
        Object id = null;
        Object name = null;
        Object type = null;
        // bit mask of the elements that were read
        int seen = 0;
        // All three bits set gives 7.
        if (input.o()) {
            id = input.j(desc, 0, c0.b, null);
            final i1_2 stringSerializer = i1_2.b;
            name = input.j(desc, 1, stringSerializer, null);
            type = input.j(desc, 2, stringSerializer, null);
            seen = 7;
        }
        else {
            boolean reading = true;
            while (reading) {
                // The nested checks send 0, 1 and 2 to their elements; -1 stops the loop, and any
                // other index throws UnknownFieldException.
                final int index = input.n(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // Passing type back in hands a repeated index the earlier value;
                            // reading only name and type leaves seen at 0x2 | 0x4 = 6.
                            type = input.j(desc, 2, i1_2.b, type);
                            seen |= 0x4;
                        }
                        else {
                            name = input.j(desc, 1, i1_2.b, name);
                            seen |= 0x2;
                        }
                    }
                    else {
                        id = input.j(desc, 0, c0.b, id);
                        seen |= 0x1;
                    }
                }
                else {
                    reading = false;
                }
            }
        }
        input.q(desc);
        return new Genre(seen, (Integer) id, (String) name, (String) type);
    }

    @Override
    public void e(final h1.b.j.d encoder, final Object value) {
        Genre genre = (Genre) value;
        g1.j.b.h.e(encoder, "encoder");
        g1.j.b.h.e(genre, "value");
        h1.b.i.p desc = descriptor;
        // The encoder must be an h1.b.l.q.n, or this cast throws ClassCastException.
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(desc);
        g1.j.b.h.e(genre, "self");
        g1.j.b.h.e(output, "output");
        g1.j.b.h.e(desc, "serialDesc");
        h1.b.l.q.n jsonOutput = (h1.b.l.q.n) output;
        // elements holding their default value are skipped unless the format asks for defaults
        if (jsonOutput.t(desc, 0) || genre.id == null || genre.id.intValue() != 0) {
            jsonOutput.m(desc, 0, c0.b, genre.id);
        }
        if (jsonOutput.t(desc, 1) || !g1.j.b.h.a(genre.name, "")) {
            jsonOutput.m(desc, 1, i1_2.b, genre.name);
        }
        if (jsonOutput.t(desc, 2) || !g1.j.b.h.a(genre.type, "")) {
            jsonOutput.m(desc, 2, i1_2.b, genre.type);
        }
        jsonOutput.s(desc);
    }

    @Override
    public h1.b.i.p a() {
        return GenreSerializer.descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        final h1.b.b[] array = new h1.b.b[3];
        array[0] = g1.n.q.a.e1.m.s1.a.B0(c0.b);
        final i1_2 stringSerializer = i1_2.b;
        array[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        array[2] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        return array;
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    static {
        // Assigned first, so the w0 builder receives the finished instance.
        INSTANCE = new GenreSerializer();
        w0 builder = new w0("com.welvania.iptv.api.models.dralatra.series.Genre", INSTANCE, 3);
        builder.h("id", true);
        builder.h("name", true);
        builder.h("type", true);
        descriptor = builder;
    }
}
