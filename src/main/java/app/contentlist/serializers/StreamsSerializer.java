/*
 * Converts a Streams value to and from a structured form. It has three elements: a string "dvr"
 * and two lists of Live entries, "live" and "sortedLive", whose entries go through LiveSerializer.
 * d reads elements by index into locals, marks them in a three-bit mask and builds the Streams. e
 * writes them back in the same order under the rule noted before its first element.
 * LiveItemSerializer uses INSTANCE for its streams element, and the name order in the static block
 * fixes the indices that every method uses.
 */
package app.contentlist.serializers;

import com.welvania.iptv.api.models.contentlist.Streams;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class StreamsSerializer implements v {

    public static final StreamsSerializer INSTANCE;
    public static final p descriptor;

    public StreamsSerializer() {
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        LiveSerializer liveSerializer = LiveSerializer.INSTANCE;
        // Each list serializer wraps LiveSerializer.INSTANCE passed through B0, and the list
        // serializer itself is also passed through B0. d and e build this same shape again each
        // time they handle index 1 or 2.
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(i1_2.b),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(liveSerializer))),
                g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(liveSerializer)))};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    @Override
    public Object d(h1.b.j.c decoder) {
        h.e(decoder, "decoder");
        h1.b.j.a input = decoder.d(descriptor);
        Object liveStreams = null;
        Object category;
        Object sortedStreams;
        int seenMask;
        if (input.o()) {
            category = input.j(descriptor, 0, i1_2.b, null);
            LiveSerializer liveSerializer = LiveSerializer.INSTANCE;
            liveStreams = input.j(descriptor, 1, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(liveSerializer)), null);
            sortedStreams = input.j(descriptor, 2, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(liveSerializer)), null);
            // In this branch all three elements are read and seenMask is 7, binary 111.
            seenMask = 7;
        } else {
            // Each bit of seenMask marks an element that was present in the input.
            category = null;
            sortedStreams = null;
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index above 2 raises UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            sortedStreams = input.j(descriptor, 2,
                                    new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(LiveSerializer.INSTANCE)), sortedStreams);
                            // Example: input holding "live" and "sortedLive" but not "dvr" ends
                            // with seenMask 2 | 4, which is 6, and category null.
                            seenMask |= 4;
                        } else {
                            liveStreams = input.j(descriptor, 1,
                                    new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(LiveSerializer.INSTANCE)), liveStreams);
                            seenMask |= 2;
                        }
                    } else {
                        category = input.j(descriptor, 0, i1_2.b, category);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        input.q(descriptor);
        // The lists are cast to raw List, so their element type is not checked here.
        return new Streams(seenMask, (String) category, (List) liveStreams, (List) sortedStreams);
    }

    @Override
    public void e(h1.b.j.d encoder, Object o) {
        Streams value = (Streams) o;
        h.e(encoder, "encoder");
        h.e(value, "value");
        p serialDesc = descriptor;
        h1.b.j.b output = ((n) encoder).b(serialDesc);
        h.e(value, "self");
        h.e(output, "output");
        h.e(serialDesc, "serialDesc");
        n jsonOutput = (n) output;

        // An element equal to its default is written only if the format asks for defaults.
        if (jsonOutput.t(serialDesc, 0) || !h.a(value.category, "")) {
            // category is compared with the empty string and liveStreams with EmptyList.INSTANCE,
            // while sortedStreams is written whenever it is non-null.
            jsonOutput.m(serialDesc, 0, i1_2.b, value.category);
        }

        if (jsonOutput.t(serialDesc, 1) || !h.a(value.liveStreams, EmptyList.INSTANCE)) {
            jsonOutput.m(serialDesc, 1, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(LiveSerializer.INSTANCE)),
                    value.liveStreams);
        }

        if (jsonOutput.t(serialDesc, 2) || value.sortedStreams != null) {
            jsonOutput.m(serialDesc, 2, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(LiveSerializer.INSTANCE)),
                    value.sortedStreams);
        }

        jsonOutput.s(serialDesc);
    }

    static {
        StreamsSerializer serializer = new StreamsSerializer();
        INSTANCE = serializer;
        // The count 3 must match the names below, where "dvr" feeds the category field and "live"
        // and "sortedLive" feed liveStreams and sortedStreams.
        w0 builder = new w0("com.welvania.iptv.api.models.contentlist.Streams", serializer, 3);
        builder.h("dvr", true);
        builder.h("live", true);
        builder.h("sortedLive", true);
        descriptor = builder;
    }

}
