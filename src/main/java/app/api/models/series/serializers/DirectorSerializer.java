/*
 * Maps a Director to and from a structured form as one element, name, at index 0. d() reads it
 * directly when input.o() returns true, or otherwise through an index loop, and passes a one-bit
 * mask telling Director whether name was read. e() writes name unless writer.t returns false and
 * the g1.j.b.h.a check against "" succeeds.
 */
package app.api.models.series.serializers;

import com.welvania.iptv.api.models.dralatra.series.Director;

import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

public final class DirectorSerializer implements v {

    public static final DirectorSerializer INSTANCE = new DirectorSerializer();
    public static final h1.b.i.p descriptor;

    static {
        // A single h call registers name, so 1 is both the element count and the only mask bit.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.dralatra.series.Director", INSTANCE, 1);
        serialDescriptor.h("name", true);
        descriptor = serialDescriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // One entry for the single name element, wrapped in B0 the same way DataSerializer wraps
        // its string elements.
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(i1_2.b)};
    }

    @Override
    public Object d(h1.b.j.c decoder) {
        Object str;
        int i;
        g1.j.b.h.e(decoder, "decoder");
        h1.b.i.p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);
        Object str2 = null;
        // In the loop, index 0 reads name and sets bit 1, -1 stops reading, and anything else
        // throws UnknownFieldException. If the input holds no name, the mask stays 0 and str stays
        // null.
        if (!input.o()) {
            int i2 = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    str2 = input.j(desc, 0, i1_2.b, str2);
                    i2 |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            str = str2;
            i = i2;
        } else {
            str = input.j(desc, 0, i1_2.b, null);
            // The direct branch always counts name as read, which gives mask 1.
            i = 1;
        }
        input.q(desc);
        return new Director(i, (String) str);
    }

    @Override
    public h1.b.i.p a() {
        return descriptor;
    }

    @Override
    public void e(h1.b.j.d encoder, Object obj) {
        Director director = (Director) obj;
        g1.j.b.h.e(encoder, "encoder");
        g1.j.b.h.e(director, "value");
        h1.b.i.p desc = descriptor;
        // As in DataSerializer.e(), this cast limits encoding to encoders of class h1.b.l.q.n.
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(desc);
        g1.j.b.h.e(director, "self");
        g1.j.b.h.e(output, "output");
        g1.j.b.h.e(desc, "serialDesc");
        h1.b.l.q.n writer = (h1.b.l.q.n) output;
        boolean shouldEncode = false;
        if (writer.t(desc, 0) || !g1.j.b.h.a(director.name, "")) {
            shouldEncode = true;
        }
        if (shouldEncode) {
            writer.m(desc, 0, i1_2.b, director.name);
        }
        writer.s(desc);
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
