/*
 * Converts a Live with four string elements (content_stream, default, stream_title and player) to
 * and from a structured form, and StreamsSerializer uses it for the entries of both of its lists.
 * d records the elements it meets in a four-bit mask and passes the mask and the strings to the
 * Live constructor. e writes each string back unless it matches its comparison value and the
 * format does not ask for it. The descriptor built in the static block fixes the element order
 * that both methods depend on.
 */
package app.contentlist.serializers;

import com.welvania.iptv.api.models.contentlist.Live;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class LiveSerializer implements v {
    public static final LiveSerializer INSTANCE;
    public static final p descriptor;

    public LiveSerializer() {
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // There are four entries, one per element in index order, and each is the string
        // serializer i1_2.b passed through B0.
        h1.b.b[] serializers = new h1.b.b[4];
        i1_2 stringSerializer = i1_2.b;
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[2] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[3] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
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
        Object contentStream = null;
        Object defaultStream;
        Object streamTitle;
        Object player;
        int seenMask;
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            contentStream = input.j(descriptor, 0, stringSerializer, null);
            defaultStream = input.j(descriptor, 1, stringSerializer, null);
            streamTitle = input.j(descriptor, 2, stringSerializer, null);
            player = input.j(descriptor, 3, stringSerializer, null);
            // All four elements are read in order here, so seenMask is 15, binary 1111.
            seenMask = 15;
        } else {
            // Each bit of seenMask marks an element that was present in the input.
            defaultStream = null;
            player = null;
            streamTitle = null;
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // The nested checks handle indices 0 to 3, and any other index
                                    // raises UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                player = input.j(descriptor, 3, i1_2.b, player);
                                // Index 3 sets bit 8. With only stream_title and player present,
                                // seenMask ends as 4 | 8, which is 12.
                                seenMask |= 8;
                            } else {
                                streamTitle = input.j(descriptor, 2, i1_2.b, streamTitle);
                                seenMask |= 4;
                            }
                        } else {
                            defaultStream = input.j(descriptor, 1, i1_2.b, defaultStream);
                            seenMask |= 2;
                        }
                    } else {
                        contentStream = input.j(descriptor, 0, i1_2.b, contentStream);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        input.q(descriptor);
        // Any string that never appeared is passed to the constructor as null.
        return new Live(seenMask, (String) contentStream, (String) defaultStream, (String) streamTitle, (String) player);
    }

    @Override
    public void e(h1.b.j.d encoder, Object o) {
        Live value = (Live) o;
        h.e(encoder, "encoder");
        h.e(value, "value");
        p serialDesc = descriptor;
        h1.b.j.b output = ((n) encoder).b(serialDesc);
        h.e(value, "self");
        h.e(output, "output");
        h.e(serialDesc, "serialDesc");
        n jsonOutput = (n) output;

        // An element equal to its default is written only if the format asks for defaults.
        if (jsonOutput.t(serialDesc, 0) || !h.a(value.contentStream, "")) {
            jsonOutput.m(serialDesc, 0, i1_2.b, value.contentStream);
        }

        if (jsonOutput.t(serialDesc, 1) || !h.a(value.defaultStream, "")) {
            jsonOutput.m(serialDesc, 1, i1_2.b, value.defaultStream);
        }

        if (jsonOutput.t(serialDesc, 2) || !h.a(value.streamTitle, "")) {
            jsonOutput.m(serialDesc, 2, i1_2.b, value.streamTitle);
        }

        // Unlike the other three elements, player uses "1" as its comparison value instead of the
        // empty string.
        if (jsonOutput.t(serialDesc, 3) || !h.a(value.player, "1")) {
            jsonOutput.m(serialDesc, 3, i1_2.b, value.player);
        }

        jsonOutput.s(serialDesc);
    }

    static {
        LiveSerializer serializer = new LiveSerializer();
        INSTANCE = serializer;
        // The count 4 must equal the number of names registered below.
        w0 builder = new w0("com.welvania.iptv.api.models.contentlist.Live", serializer, 4);
        builder.h("content_stream", true);
        // The Java field defaultStream maps to the element name "default" at index 1.
        builder.h("default", true);
        builder.h("stream_title", true);
        builder.h("player", true);
        descriptor = builder;
    }
}
