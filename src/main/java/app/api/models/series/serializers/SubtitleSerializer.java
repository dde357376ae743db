/*
 * Converts Subtitle objects to and from two string elements, language at index 0 and url at index
 * 1. The static block builds the descriptor; d reads both elements and records a bit mask for the
 * Subtitle constructor; and e writes each string unless it holds its default and t returns false
 * for it.
 */
package app.api.models.series.serializers;

import com.welvania.iptv.api.models.dralatra.series.Subtitle;

import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

public final class SubtitleSerializer implements v {
    public static final SubtitleSerializer INSTANCE;
    public static final h1.b.i.p descriptor;

    static {
        // INSTANCE is set before w0 is built, so the descriptor receives the instance and not
        // null.
        INSTANCE = new SubtitleSerializer();
        w0 builder = new w0("com.welvania.iptv.api.models.dralatra.series.Subtitle", INSTANCE, 2);
        builder.h("language", true);
        builder.h("url", true);
        descriptor = builder;
    }

    public SubtitleSerializer() {
        super();
    }

    @Override
    public Object d(final h1.b.j.c decoder) {
        g1.j.b.h.e(decoder, "decoder");
        final h1.b.i.p desc = descriptor;
        final h1.b.j.a input = decoder.d(desc);
        Object language = null;
        Object url = null;
        // bit mask of the elements that were read
        int seen = 0;
        if (input.o()) {
            final i1_2 stringSerializer = i1_2.b;
            language = input.j(desc, 0, stringSerializer, null);
            url = input.j(desc, 1, stringSerializer, null);
            // Both bits set gives 3.
            seen = 3;
        }
        else {
            boolean reading = true;
            while (reading) {
                // -1 ends the loop, 0 reads language, 1 reads url, and any other index throws
                // UnknownFieldException.
                final int index = input.n(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The earlier url is passed back in, so a repeated index reaches j with
                        // the first result; reading only url gives seen 0x2 = 2.
                        url = input.j(desc, 1, i1_2.b, url);
                        seen |= 0x2;
                    }
                    else {
                        language = input.j(desc, 0, i1_2.b, language);
                        seen |= 0x1;
                    }
                }
                else {
                    reading = false;
                }
            }
        }
        input.q(desc);
        return new Subtitle(seen, (String) language, (String) url);
    }

    @Override
    public void e(final h1.b.j.d encoder, final Object value) {
        Subtitle subtitle = (Subtitle) value;
        g1.j.b.h.e(encoder, "encoder");
        g1.j.b.h.e(subtitle, "value");
        h1.b.i.p desc = descriptor;
        // Needs an h1.b.l.q.n encoder, or this cast throws ClassCastException.
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(desc);
        g1.j.b.h.e(subtitle, "self");
        g1.j.b.h.e(output, "output");
        g1.j.b.h.e(desc, "serialDesc");
        h1.b.l.q.n jsonOutput = (h1.b.l.q.n) output;
        // elements holding their default value are skipped unless the format asks for defaults
        if (jsonOutput.t(desc, 0) || !g1.j.b.h.a(subtitle.language, "")) {
            jsonOutput.m(desc, 0, i1_2.b, subtitle.language);
        }
        if (jsonOutput.t(desc, 1) || !g1.j.b.h.a(subtitle.url, "")) {
            jsonOutput.m(desc, 1, i1_2.b, subtitle.url);
        }
        jsonOutput.s(desc);
    }

    @Override
    public h1.b.i.p a() {
        return SubtitleSerializer.descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // One string serializer for each element, language then url, matching the descriptor
        // order.
        final h1.b.b[] array = new h1.b.b[2];
        final i1_2 stringSerializer = i1_2.b;
        array[0] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        array[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        return array;
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
