/*
 * Converts Url values to and from a four-field form named status, subtitle, url and video_type,
 * held in Url as status, subtitles, streamUrl and videoType. The static descriptor is built once
 * and shared by d, e and a. d reads the fields into locals plus a bitmask and then calls the Url
 * constructor. e writes each field unless its check finds it at a default value, and each subtitle
 * entry goes through SubtitleSerializer.
 */
package app.api.models.series.serializers;

import com.welvania.iptv.api.models.dralatra.series.Url;

import g1.j.b.h;
import g1.n.q.a.e1.m.s1.a;

import h1.b.i.p;
import h1.b.j.b;
import h1.b.j.c;
import h1.b.j.d;
import h1.b.k.c0;
import h1.b.k.e;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class UrlSerializer implements v {

    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final p descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here; the four h
        // calls give the names in the index order 0 to 3 that d and e use, matching the count 4.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.dralatra.series.Url", INSTANCE, 4);
        serialDescriptor.h("status", true);
        serialDescriptor.h("subtitle", true);
        serialDescriptor.h("url", true);
        serialDescriptor.h("video_type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);
        Object status = null;
        Object subtitles;
        Object streamUrl;
        int videoType = 0;
        // each bit of the mask marks a field that was read
        int mask;
        // When o() is true, all four fields are read once in order and mask is 15, with every bit
        // set.
        if (input.o()) {
            status = input.j(desc, 0, c0.b, null);
            subtitles = input.j(desc, 1, new e(a.B0(SubtitleSerializer.INSTANCE)), null);
            streamUrl = input.j(desc, 2, i1_2.b, null);
            videoType = input.v(desc, 3);
            mask = 15;
        } else {
            subtitles = null;
            streamUrl = null;
            mask = 0;
            boolean reading = true;
            while (reading) {
                // Indices may come in any order; for example 2, then 0, then -1 leaves mask 4|1 =
                // 5, with subtitles null and videoType 0.
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = input.j(desc, 0, c0.b, status);
                    mask |= 1;
                } else if (index == 1) {
                    subtitles = input.j(desc, 1, new e(a.B0(SubtitleSerializer.INSTANCE)), subtitles);
                    mask |= 2;
                } else if (index == 2) {
                    streamUrl = input.j(desc, 2, i1_2.b, streamUrl);
                    mask |= 4;
                } else if (index == 3) {
                    videoType = input.v(desc, 3);
                    mask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.q(desc);
        return new Url(mask, (Integer) status, (List) subtitles, (String) streamUrl, videoType);
    }

    @Override
    public void e(d encoder, Object value) {
        Url url = (Url) value;
        h.e(encoder, "encoder");
        h.e(url, "value");
        p desc = descriptor;
        b output = ((n) encoder).b(desc);
        h.e(url, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        n writer = (n) output;
        // a field still at its default value is only written when the format asks for defaults
        boolean encodeStatus = true;
        // Status is skipped only when t is false for index 0 and status holds a non-null zero; a
        // null status still goes through m.
        if (!writer.t(desc, 0) && url.status != null && url.status.intValue() == 0) {
            encodeStatus = false;
        }
        if (encodeStatus) {
            writer.m(desc, 0, c0.b, url.status);
        }
        if (writer.t(desc, 1) || !h.a(url.subtitles, EmptyList.INSTANCE)) {
            writer.m(desc, 1, new e(a.B0(SubtitleSerializer.INSTANCE)), url.subtitles);
        }
        if (writer.t(desc, 2) || !h.a(url.streamUrl, "")) {
            writer.m(desc, 2, i1_2.b, url.streamUrl);
        }
        // videoType is a plain int, so it is written with i rather than m, and its default check
        // is against 0.
        if (writer.t(desc, 3) || url.videoType != 0) {
            writer.i(desc, 3, url.videoType);
        }
        writer.s(desc);
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Only videoType's entry, c0.b, is not wrapped in a.B0, matching that it is read with v
        // and written with i.
        return new h1.b.b[]{a.B0(c0.b), a.B0(new e(a.B0(SubtitleSerializer.INSTANCE))), a.B0(i1_2.b), c0.b};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
