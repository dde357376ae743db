/*
 * Builds ContentIndex.Index.ContentType objects from a decoder and writes them to an encoder as
 * two string fields, id at index 0 and title at index 1. The static block builds the one
 * descriptor that a returns and that d and e pass to every call. d collects the values plus a
 * bitmask of the indices it saw and passes both to the ContentType constructor. e visits the same
 * indices in order and writes a field when t(desc, index) is true or its value differs from "".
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

public final class ContentTypeSerializer implements v {

    /**
     * Declared above the static block, so INSTANCE is already set when that block passes it to w0.
     */
    public static final ContentTypeSerializer INSTANCE = new ContentTypeSerializer();

    public static final p descriptor;

    static {
        // The order of the h calls sets each field's index, which d's cases and e's index
        // arguments must match.
        w0 builder = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.ContentType",
                INSTANCE, 2);
        builder.h("id", true);
        builder.h("title", true);
        descriptor = builder;
    }

    public ContentTypeSerializer() {
    }

    @Override
    public h1.b.b<?>[] b() {

        i1_2 stringSerializer = i1_2.b;
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public Object d(h1.b.j.c inputDecoder) {
        Object id = null;
        // one bit per field that was read
        int presentMask = 0;
        Object title = null;
        p desc = descriptor;
        h1.b.j.a input = inputDecoder.d(desc);
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            id = input.j(desc, 0, stringSerializer, null);
            title = input.j(desc, 1, stringSerializer, null);
            // Bit 1 stands for id and bit 2 for title, so 3 marks both as present.
            presentMask = 3;
        } else {
            boolean reading = true;
            while (reading) {
                // -1 ends the loop and an unlisted index throws. If n yields only index 1, id
                // stays null and the mask ends at 2.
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
                        title = input.j(desc, 1, fieldSerializer, title);
                        presentMask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(desc);
        return new ContentIndex.Index.ContentType(presentMask, (String) id, (String) title);
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        ContentIndex.Index.ContentType type = (ContentIndex.Index.ContentType) value;
        p desc = descriptor;
        h1.b.j.b output = ((n) encoder).b(desc);
        n jsonOutput = (n) output;
        // a field still holding the default "" is written only when defaults are requested
        if (jsonOutput.t(desc, 0) || !g1.j.b.h.a(type.id, "")) {
            jsonOutput.m(desc, 0, i1_2.b, type.id);
        }
        if (jsonOutput.t(desc, 1) || !g1.j.b.h.a(type.title, "")) {
            jsonOutput.m(desc, 1, i1_2.b, type.title);
        }
        jsonOutput.s(desc);
    }
}
