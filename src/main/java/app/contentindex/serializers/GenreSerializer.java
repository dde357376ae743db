/*
 * Builds ContentIndex.Index.Genre objects from a decoder and writes them to an encoder as three
 * string fields: id, sort and title at indices 0, 1 and 2. All three are described by the
 * descriptor built in the static block at the end. d and e take that descriptor from the static
 * field and use the same index for a field in every read and write call. d records the indices it
 * met in a bitmask and passes it, with the three values, to the Genre constructor. e writes fields
 * in index order, leaving out a value equal to "" unless t(desc, index) is true.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

import h1.b.i.p;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class GenreSerializer implements v {

    public static final GenreSerializer INSTANCE = new GenreSerializer();

    public static final p descriptor;

    public GenreSerializer() {
    }

    @Override
    public h1.b.b<?>[] b() {
        // The array holds one entry per field in descriptor order, each B0 applied to the same
        // string serializer.
        i1_2 stringSerializer = i1_2.b;
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    @Override
    public Object d(h1.b.j.c inputDecoder) {
        // one bit per field that was read
        int presentMask = 0;
        Object id = null;
        Object sort = null;
        Object title = null;
        p desc = descriptor;
        h1.b.j.a input = inputDecoder.d(desc);
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            id = input.j(desc, 0, stringSerializer, null);
            sort = input.j(desc, 1, stringSerializer, null);
            title = input.j(desc, 2, stringSerializer, null);
            // Mask 7 sets the bits for id, sort and title, whatever j returned.
            presentMask = 7;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 stops the loop, and an unlisted index throws. A repeated index passes its
                // earlier value back into j. If n yields 1 then 2, the mask is 2 | 4 = 6 and id
                // stays null.
                int index = input.n(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        i1_2 fieldSerializer = i1_2.b;
                        id = input.j(desc, 0, fieldSerializer, id);
                        presentMask |= 1;
                        break;
                    case 1:
                        fieldSerializer = i1_2.b;
                        sort = input.j(desc, 1, fieldSerializer, sort);
                        presentMask |= 2;
                        break;
                    case 2:
                        fieldSerializer = i1_2.b;
                        title = input.j(desc, 2, fieldSerializer, title);
                        presentMask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(desc);
        return new ContentIndex.Index.Genre(presentMask, (String)id, (String)sort, (String)title);
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        ContentIndex.Index.Genre genre = (ContentIndex.Index.Genre)value;
        p desc = descriptor;
        h1.b.j.b output = ((n) encoder).b(desc);
        n jsonOutput = (n) output;
        // a field still holding the default "" is written only when defaults are requested
        if (jsonOutput.t(desc, 0) || !g1.j.b.h.a(genre.id, "")) {
            jsonOutput.m(desc, 0, i1_2.b, genre.id);
        }
        if (jsonOutput.t(desc, 1) || !g1.j.b.h.a(genre.sort, "")) {
            jsonOutput.m(desc, 1, i1_2.b, genre.sort);
        }
        if (jsonOutput.t(desc, 2) || !g1.j.b.h.a(genre.title, "")) {
            jsonOutput.m(desc, 2, i1_2.b, genre.title);
        }
        jsonOutput.s(desc);
    }

    static {
        // The h calls assign indices 0, 1 and 2 in order, so inserting a field in between would
        // shift the cases in d and e.
        w0 builder = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Genre", INSTANCE, 3);
        builder.h("id", true);
        builder.h("sort", true);
        builder.h("title", true);
        descriptor = builder;
    }
}
