/*
 * Converts DralatraYear to and from its serial form under the single name year. d reads the value
 * through i1_2.b, records a one-bit mask of whether it was seen, and passes both to the
 * constructor. e writes the value unless it matches the empty string and t is false for index 0.
 */
package app.dralatra.year.serializers;

import com.welvania.iptv.api.models.dralatra.year.DralatraYear;

import g1.j.b.h;
import g1.n.q.a.e1.m.s1.a;

import h1.b.i.p;
import h1.b.j.b;
import h1.b.j.c;
import h1.b.j.d;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for DralatraYear, a single optional string field at index 0.
 */
public final class DralatraYearSerializer implements v {

    public static final DralatraYearSerializer INSTANCE = new DralatraYearSerializer();
    public static final p descriptor;

    static {
        // INSTANCE is declared above, so it is already set when this block passes it to w0, and
        // the count 1 matches the single h call.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.dralatra.year.DralatraYear", INSTANCE, 1);
        serialDescriptor.h("year", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);
        Object year = null;
        // each bit of the mask marks a field that was read
        int mask = 0;
        // When o() is true, the field is read at once with mask 1; on the loop path, if only -1
        // comes, mask stays 0 and year stays null.
        if (input.o()) {
            year = input.j(desc, 0, i1_2.b, null);
            mask = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    year = input.j(desc, 0, i1_2.b, year);
                    mask |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.q(desc);
        return new DralatraYear(mask, (String) year);
    }

    @Override
    public void e(d encoder, Object value) {
        DralatraYear dralatraYear = (DralatraYear) value;
        h.e(encoder, "encoder");
        h.e(dralatraYear, "value");
        p desc = descriptor;
        b output = ((n) encoder).b(desc);
        h.e(dralatraYear, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        n writer = (n) output;
        // A year matching the empty string is left out only when t returns false for index 0.
        if (writer.t(desc, 0) || !h.a(dralatraYear.year, "")) {
            writer.m(desc, 0, i1_2.b, dralatraYear.year);
        }
        writer.s(desc);
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // There is one entry for the single field, matching index 0 of the descriptor.
        return new h1.b.b[]{a.B0(i1_2.b)};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
