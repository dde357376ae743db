/*
 * Builds ContentIndex.Index.Language objects from a decoder and writes them to an encoder as four
 * string fields: code, id, sort and title at indices 0 to 3. The static block at the end builds
 * the descriptor that a returns and that d and e pass on every call, so its h order defines the
 * indices both switch on. d fills the four values and a mask, from bit 1 for code through bit 8
 * for title, and passes them to the Language constructor. e writes each index in order, dropping a
 * value equal to "" unless t(desc, index) is true.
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

public final class LanguageSerializer implements v {

    public static final LanguageSerializer INSTANCE = new LanguageSerializer();

    public static final p descriptor;

    public LanguageSerializer() {
    }

    @Override
    public h1.b.b<?>[] b() {
        i1_2 stringSerializer = i1_2.b;

        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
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
        // one bit per field that was read
        int presentMask = 0;
        Object id = null;
        Object sort = null;
        Object title = null;
        p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);
        if (!input.o()) {
            boolean reading = true;
            // break fields leaves both loops at once when reading is false. A plain break only
            // leaves the switch, so the inner loop comes round and reaches that check.
            fields:
            while(true) {
                while(true) {
                    if (!reading) {
                        break fields;
                    }

                    int index = input.n(desc);
                    // Each index maps to one field and one bit, and any index above 3 throws
                    // UnknownFieldException. If n yields 1 and 3, the mask is 2 | 8 = 10, with
                    // code and sort left null.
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
                            sort = input.j(desc, 2, i1_2.b, sort);
                            presentMask |= 4;
                            break;
                        case 3:
                            title = input.j(desc, 3, i1_2.b, title);
                            presentMask |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
        } else {
            code = input.j(desc, 0, i1_2.b, null);
            id = input.j(desc, 1, i1_2.b, null);
            sort = input.j(desc, 2, i1_2.b, null);
            title = input.j(desc, 3, i1_2.b, null);
            // Every bit is set, giving 15, because this branch reads all four indices in order.
            presentMask = 15;
        }

        input.q(desc);
        return new ContentIndex.Index.Language(presentMask, (String)code, (String)id, (String)sort, (String)title);
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        ContentIndex.Index.Language language = (ContentIndex.Index.Language)value;
        p desc = descriptor;
        h1.b.j.b output = ((n) encoder).b(desc);
        n jsonOutput = (n) output;
        // a field still holding the default "" is written only when defaults are requested
        if (jsonOutput.t(desc, 0) || !g1.j.b.h.a(language.code, "")) {
            jsonOutput.m(desc, 0, i1_2.b, language.code);
        }
        if (jsonOutput.t(desc, 1) || !g1.j.b.h.a(language.id, "")) {
            jsonOutput.m(desc, 1, i1_2.b, language.id);
        }
        if (jsonOutput.t(desc, 2) || !g1.j.b.h.a(language.sort, "")) {
            jsonOutput.m(desc, 2, i1_2.b, language.sort);
        }
        if (jsonOutput.t(desc, 3) || !g1.j.b.h.a(language.title, "")) {
            jsonOutput.m(desc, 3, i1_2.b, language.title);
        }
        jsonOutput.s(desc);
    }

    static {
        // Static initializers run in textual order, so INSTANCE is already constructed when it is
        // passed to w0. Reordering the h calls would break the match with d and e.
        w0 builder = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Language", INSTANCE, 4);
        builder.h("code", true);
        builder.h("id", true);
        builder.h("sort", true);
        builder.h("title", true);
        descriptor = builder;
    }
}
