/*
 * Builds ContentIndex.Index.Country objects from a decoder and writes them to an encoder as three
 * string fields: code, id and name at indices 0 to 2. The static block at the end builds the
 * descriptor. a returns it, b returns one B0-wrapped string serializer per field, and d and e
 * address fields through it by index. d builds the Country from the read values and a bitmask with
 * bit 1 for code, 2 for id and 4 for name. e writes each index in order, skipping a value equal to
 * "" unless t(desc, index) is true.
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

public final class CountrySerializer implements v {

    public static final CountrySerializer INSTANCE = new CountrySerializer();

    public static final p descriptor;

    public CountrySerializer() {
    }

    @Override
    public h1.b.b<?>[] b() {
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b),
                g1.n.q.a.e1.m.s1.a.B0(i1_2.b)};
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
    public Object d(h1.b.j.c decoder) {
        Object code = null;
        Object id = null;
        // one bit per field that was read
        int presentMask = 0;
        Object name = null;
        p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);
        if (!input.o()) {
            boolean reading = true;
            // The labeled outer loop exists only so that break fields can leave both loops. A
            // break inside the switch exits the switch alone, and the next pass then sees reading
            // as false.
            fields:
            while(true) {
                while(true) {
                    if (!reading) {
                        break fields;
                    }

                    int index = input.n(desc);
                    // An index outside 0 to 2 throws UnknownFieldException. If n yields indices 0
                    // and 2, the mask becomes 1 | 4 = 5 and id stays null.
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            code = input.j(desc, 0, i1_2.b, code);
                            presentMask |= 1;
                            break;
                        case 1:
                            id = input.j(desc, 1, i1_2.b, id);
                            presentMask |= 2;
                            break;
                        case 2:
                            name = input.j(desc, 2, i1_2.b, name);
                            presentMask |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
        } else {
            code = input.j(desc, 0, i1_2.b, null);
            id = input.j(desc, 1, i1_2.b, null);
            name = input.j(desc, 2, i1_2.b, null);
            // All three bits set, 1 | 2 | 4.
            presentMask = 7;
        }

        input.q(desc);
        return new ContentIndex.Index.Country(presentMask, (String)code, (String)id, (String)name);
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        ContentIndex.Index.Country country = (ContentIndex.Index.Country)value;
        p desc = descriptor;
        h1.b.j.b output = ((n) encoder).b(desc);
        n jsonOutput = (n) output;
        // a field still holding the default "" is written only when defaults are requested
        if (jsonOutput.t(desc, 0) || !g1.j.b.h.a(country.code, "")) {
            jsonOutput.m(desc, 0, i1_2.b, country.code);
        }

        if (jsonOutput.t(desc, 1) || !g1.j.b.h.a(country.id, "")) {
            jsonOutput.m(desc, 1, i1_2.b, country.id);
        }

        if (jsonOutput.t(desc, 2) || !g1.j.b.h.a(country.name, "")) {
            jsonOutput.m(desc, 2, i1_2.b, country.name);
        }

        jsonOutput.s(desc);
    }

    static {
        // Static initializers run in textual order, so INSTANCE is assigned before this block and
        // w0 gets a non-null serializer. The h order fixes the indices used in d and e.
        w0 builder = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Country", INSTANCE, 3);
        builder.h("code", true);
        builder.h("id", true);
        builder.h("name", true);
        descriptor = builder;
    }
}
