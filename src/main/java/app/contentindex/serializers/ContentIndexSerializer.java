/*
 * Converts a ContentIndex, whose single field index is an Index handled by IndexSerializer, to and
 * from its serial form. d reads that one field into a local and a mask bit and passes both to the
 * ContentIndex constructor. e writes the field only when t asks for it or when it differs from a
 * freshly built default Index.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

import g1.j.b.h;
import g1.n.q.a.e1.m.s1.a;

import h1.b.i.p;
import h1.b.j.b;
import h1.b.j.c;
import h1.b.j.d;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class ContentIndexSerializer implements v {

    public static final ContentIndexSerializer INSTANCE = new ContentIndexSerializer();
    public static final p descriptor;

    static {
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex", INSTANCE, 1);
        serialDescriptor.h("index", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);
        Object index = null;
        // each bit of the mask marks a field that was read
        int mask = 0;
        // With o() true, the field is read once and mask is 1; otherwise the loop stops at -1, so
        // input with no fields gives a null index and mask 0.
        if (input.o()) {
            index = input.j(desc, 0, IndexSerializer.INSTANCE, null);
            mask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int field = input.n(desc);
                if (field == -1) {
                    reading = false;
                } else if (field == 0) {
                    index = input.j(desc, 0, IndexSerializer.INSTANCE, index);
                    mask |= 1;
                } else {
                    throw new UnknownFieldException(field);
                }
            }
        }
        input.q(desc);
        return new ContentIndex(mask, (ContentIndex.Index) index);
    }

    @Override
    public void e(d encoder, Object value) {
        ContentIndex contentIndex = (ContentIndex) value;
        h.e(encoder, "encoder");
        h.e(contentIndex, "value");
        p desc = descriptor;
        b output = ((n) encoder).b(desc);
        h.e(contentIndex, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        n writer = (n) output;
        // The comparison value is an Index made from six nulls and 63, built anew on each call, so
        // an index that h.a matches with it is left out unless t is true.
        if (writer.t(desc, 0) || !h.a(contentIndex.index, new ContentIndex.Index(null, null, null, null, null, null, 63))) {
            writer.m(desc, 0, IndexSerializer.INSTANCE, contentIndex.index);
        }
        writer.s(desc);
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        return new h1.b.b[]{a.B0(IndexSerializer.INSTANCE)};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
