/*
 * Converts an RAuth model to and from a kotlinx-serialization encoded form with three indexed
 * fields, plain, time and unix, registered at indices 0 to 2 in the static descriptor. The encode
 * method e writes the fields by index and then calls s on the output. The decode method d reads
 * the fields back in one of two ways. It then builds RAuth from the values plus a bit mask of the
 * indices it saw. Both methods use the descriptor, which the static initializer builds when the
 * class loads.
 */
package app.api.serializer.rauth;

import com.welvania.iptv.api.models.rauth.RAuth;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.j.b;
import h1.b.j.c;
import h1.b.j.d;
import h1.b.k.c0;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class RAuthSerializer implements v {
    public static final RAuthSerializer INSTANCE = new RAuthSerializer();
    public static final p descriptor;

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    @Override
    public h1.b.b<?>[] b() {
        i1_2 stringSerializer;
        // Entries follow field index order, so they must match the serializers that e and d pass
        // for the same index. Slots 0 and 1 use i1_2.b and slot 2 uses c0.b.
        h1.b.b[] serializers = new h1.b.b[3];
        stringSerializer = i1_2.b;
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[2] = g1.n.q.a.e1.m.s1.a.B0(c0.b);
        return serializers;
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public void e(d encoder, Object obj) {
        RAuth value = (RAuth) obj;
        h.e(encoder, "encoder");
        h.e(value, "value");
        p desc = descriptor;
        b output = ((n) encoder).b(desc);
        h.e(value, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        i1_2 stringSerializer = i1_2.b;
        n jsonOutput = (n) output;
        jsonOutput.m(desc, 0, stringSerializer, value.plain);
        jsonOutput.m(desc, 1, stringSerializer, value.time);
        jsonOutput.m(desc, 2, c0.b, value.unix);
        jsonOutput.s(desc);
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);

        Object plain = null;
        Object time = null;
        Object unix = null;
        // bit mask of the fields that were read
        int mask;
        boolean reading = true;
        // When input.o() returns true, the fields are read once each in index order, with null as
        // the previous value, and no index lookup is done.
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            plain = input.j(desc, 0, stringSerializer, null);
            time = input.j(desc, 1, stringSerializer, null);
            unix = input.j(desc, 2, c0.b, null);
            // 7 is binary 111, one bit for each of indices 0 to 2, because this branch reads every
            // field.
            mask = 7;
        } else {
            mask = 0;

            while (reading) {
                // Indices can arrive in any order. -1 ends the loop, and any index outside 0 to 2
                // throws UnknownFieldException. For input carrying only index 2, the mask ends as
                // 4.
                int index = input.n(desc);
                switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The earlier value is passed back in, so a repeated index hands the previous
                    // read to j rather than null.
                    plain = input.j(desc, 0, i1_2.b, plain);
                    mask |= 1;
                    break;
                case 1:
                    time = input.j(desc, 1, i1_2.b, time);
                    mask |= 2;
                    break;
                case 2:
                    unix = input.j(desc, 2, c0.b, unix);
                    mask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }
        }

        // This runs after either branch and before the object is built.
        input.q(desc);

        return new RAuth(mask, (String) plain, (String) time, (Integer) unix);
    }

    static {
        w0 builder = new w0("com.welvania.iptv.api.models.rauth.RAuth", INSTANCE, 3);
        builder.h("plain", false);
        builder.h("time", false);
        builder.h("unix", false);
        descriptor = builder;
    }
}
