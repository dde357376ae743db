/*
 * Converts an Epg to and from a structured form with two string elements, "daily" at index 0 and
 * "weekly" at index 1. d reads elements by index into locals, records which ones appeared in a
 * two-bit mask, and then builds the Epg. e writes each string back only when the condition
 * described before it holds. LiveItemSerializer uses INSTANCE for its epg element, and the name
 * order in the static block fixes both indices.
 */
package app.contentlist.serializers;

import com.welvania.iptv.api.models.contentlist.Epg;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class EpgSerializer implements v {
    public static final EpgSerializer INSTANCE;
    public static final p descriptor;

    public EpgSerializer() {
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // There is one entry per element in index order, and both are the string serializer i1_2.b
        // passed through B0.
        h1.b.b[] serializers = new h1.b.b[2];
        i1_2 stringSerializer = i1_2.b;
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        return serializers;
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    @Override
    public Object d(h1.b.j.c decoder) {
        h.e(decoder, "decoder");
        h1.b.j.a input = decoder.d(descriptor);
        Object daily = null;
        Object weekly;
        int seenMask;
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            daily = input.j(descriptor, 0, stringSerializer, null);
            weekly = input.j(descriptor, 1, stringSerializer, null);
            // In this branch both elements are read in order and seenMask becomes 3, binary 11,
            // marking indices 0 and 1.
            seenMask = 3;
        } else {
            // Each bit of seenMask marks an element that was present in the input.
            weekly = null;
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Only indices 0 and 1 exist, so any other index raises
                            // UnknownFieldException, while -1 ends the loop normally.
                            throw new UnknownFieldException(index);
                        }
                        weekly = input.j(descriptor, 1, i1_2.b, weekly);
                        seenMask |= 2;
                    } else {
                        daily = input.j(descriptor, 0, i1_2.b, daily);
                        // A repeated index sets the same bit again, which changes nothing, and the
                        // later read replaces the local.
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        input.q(descriptor);
        // Example: input holding only "weekly" leaves daily null and seenMask at 2.
        return new Epg(seenMask, (String) daily, (String) weekly);
    }

    @Override
    public void e(h1.b.j.d encoder, Object o) {
        Epg value = (Epg) o;
        h.e(encoder, "encoder");
        h.e(value, "value");
        p serialDesc = descriptor;
        h1.b.j.b output = ((n) encoder).b(serialDesc);
        h.e(value, "self");
        h.e(output, "output");
        h.e(serialDesc, "serialDesc");
        n jsonOutput = (n) output;

        // An element equal to its default is written only if the format asks for defaults.
        if (jsonOutput.t(serialDesc, 0) || !h.a(value.daily, "")) {
            // Both strings use the empty string as their comparison value.
            jsonOutput.m(serialDesc, 0, i1_2.b, value.daily);
        }

        if (jsonOutput.t(serialDesc, 1) || !h.a(value.weekly, "")) {
            jsonOutput.m(serialDesc, 1, i1_2.b, value.weekly);
        }

        jsonOutput.s(serialDesc);
    }

    static {
        EpgSerializer serializer = new EpgSerializer();
        INSTANCE = serializer;
        // The count 2 must match the two names below, registered in the order daily then weekly.
        w0 builder = new w0("com.welvania.iptv.api.models.contentlist.Epg", serializer, 2);
        builder.h("daily", true);
        builder.h("weekly", true);
        descriptor = builder;
    }
}
