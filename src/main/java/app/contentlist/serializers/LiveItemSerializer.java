/*
 * Converts a LiveItem of twelve elements to and from a structured form, passing the nested epg,
 * streams and tv elements to EpgSerializer, StreamsSerializer and TvSerializer. d collects each
 * element into its own local, tracks which ones were present in a twelve-bit mask, and passes
 * everything in index order to the LiveItem constructor. e writes the elements back in that same
 * order and skips any element whose value matches its comparison value, unless the format asks for
 * it. Every element's index is fixed by the order of names in the static block, and b, d and e
 * must all agree with that order.
 */
package app.contentlist.serializers;

import com.welvania.iptv.api.models.contentlist.Epg;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.api.models.contentlist.Streams;
import com.welvania.iptv.api.models.epg.Tv;

import app.epg.serializers.TvSerializer;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class LiveItemSerializer implements v {
    public static final LiveItemSerializer INSTANCE;
    public static final p descriptor;

    public LiveItemSerializer() {
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Entry i is the serializer for element i. Index 0 uses m0.b; indices 3, 7 and 9 use the
        // nested serializers; index 10 uses h1.b.k.h.b; the other seven use i1_2.b. Each entry is
        // passed through B0.
        h1.b.b[] serializers = new h1.b.b[12];
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(m0.b);
        i1_2 stringSerializer = i1_2.b;
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[2] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[3] = g1.n.q.a.e1.m.s1.a.B0(EpgSerializer.INSTANCE);
        serializers[4] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[5] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[6] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[7] = g1.n.q.a.e1.m.s1.a.B0(StreamsSerializer.INSTANCE);
        serializers[8] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[9] = g1.n.q.a.e1.m.s1.a.B0(TvSerializer.INSTANCE);
        serializers[10] = g1.n.q.a.e1.m.s1.a.B0(h1.b.k.h.b);
        serializers[11] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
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
        // Every element local starts as null, so an element missing from the input reaches the
        // constructor as null.
        Object uid = null;
        Object contentId = null;
        Object countryId = null;
        Object epg = null;
        Object genreId = null;
        Object imageUrl = null;
        Object languageId = null;
        Object streams = null;
        Object title = null;
        Object tv = null;
        Object isFav = null;
        Object sort = null;
        int seenMask;
        // In this branch all twelve elements are read in index order, and seenMask is 4095, which
        // is 0xFFF with the twelve low bits set.
        if (input.o()) {
            uid = input.j(descriptor, 0, m0.b, null);
            i1_2 stringSerializer = i1_2.b;
            contentId = input.j(descriptor, 1, stringSerializer, null);
            countryId = input.j(descriptor, 2, stringSerializer, null);
            epg = input.j(descriptor, 3, EpgSerializer.INSTANCE, null);
            genreId = input.j(descriptor, 4, stringSerializer, null);
            imageUrl = input.j(descriptor, 5, stringSerializer, null);
            languageId = input.j(descriptor, 6, stringSerializer, null);
            streams = input.j(descriptor, 7, StreamsSerializer.INSTANCE, null);
            title = input.j(descriptor, 8, stringSerializer, null);
            tv = input.j(descriptor, 9, TvSerializer.INSTANCE, null);
            isFav = input.j(descriptor, 10, h1.b.k.h.b, null);
            sort = input.j(descriptor, 11, stringSerializer, null);
            seenMask = 4095;
        } else {
            // Each bit of seenMask marks an element that was present in the input.
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(descriptor);
                // Each case sets bit 1 << index, so case 8 sets 0x100. An input holding only uid
                // and title ends with seenMask 0x101, which is 257.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        uid = input.j(descriptor, 0, m0.b, uid);
                        seenMask |= 1;
                        break;
                    case 1:
                        contentId = input.j(descriptor, 1, i1_2.b, contentId);
                        seenMask |= 2;
                        break;
                    case 2:
                        countryId = input.j(descriptor, 2, i1_2.b, countryId);
                        seenMask |= 4;
                        break;
                    case 3:
                        epg = input.j(descriptor, 3, EpgSerializer.INSTANCE, epg);
                        seenMask |= 8;
                        break;
                    case 4:
                        genreId = input.j(descriptor, 4, i1_2.b, genreId);
                        seenMask |= 0x10;
                        break;
                    case 5:
                        imageUrl = input.j(descriptor, 5, i1_2.b, imageUrl);
                        seenMask |= 0x20;
                        break;
                    case 6:
                        languageId = input.j(descriptor, 6, i1_2.b, languageId);
                        seenMask |= 0x40;
                        break;
                    case 7:
                        streams = input.j(descriptor, 7, StreamsSerializer.INSTANCE, streams);
                        seenMask |= 0x80;
                        break;
                    case 8:
                        title = input.j(descriptor, 8, i1_2.b, title);
                        seenMask |= 0x100;
                        break;
                    case 9:
                        tv = input.j(descriptor, 9, TvSerializer.INSTANCE, tv);
                        seenMask |= 0x200;
                        break;
                    case 10:
                        isFav = input.j(descriptor, 10, h1.b.k.h.b, isFav);
                        seenMask |= 0x400;
                        break;
                    case 11:
                        sort = input.j(descriptor, 11, i1_2.b, sort);
                        seenMask |= 0x800;
                        break;
                    default:
                        // Any index outside 0 to 11 fails with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(descriptor);
        // The casts expect each serializer to return the type named here: Long for uid, Boolean
        // for isFav, and Epg, Streams and Tv for the nested elements.
        return new LiveItem(seenMask, (Long) uid, (String) contentId, (String) countryId, (Epg) epg, (String) genreId,
                (String) imageUrl, (String) languageId, (Streams) streams, (String) title, (Tv) tv, (Boolean) isFav,
                (String) sort);
    }

    @Override
    public void e(h1.b.j.d encoder, Object o) {
        LiveItem value = (LiveItem) o;
        h.e(encoder, "encoder");
        h.e(value, "value");
        p serialDesc = descriptor;
        // The encoder must be an n instance, or this cast throws ClassCastException.
        h1.b.j.b output = ((n) encoder).b(serialDesc);
        h.e(value, "self");
        h.e(output, "output");
        h.e(serialDesc, "serialDesc");
        n jsonOutput = (n) output;

        // An element equal to its default is written only if the format asks for defaults.
        if (jsonOutput.t(serialDesc, 0) || value.uid != null) {
            // uid, epgObj, isFav and sort are checked against null instead of a value, so any
            // non-null one is written.
            jsonOutput.m(serialDesc, 0, m0.b, value.uid);
        }

        if (jsonOutput.t(serialDesc, 1) || !h.a(value.contentId, "")) {
            jsonOutput.m(serialDesc, 1, i1_2.b, value.contentId);
        }

        if (jsonOutput.t(serialDesc, 2) || !h.a(value.countryId, "")) {
            jsonOutput.m(serialDesc, 2, i1_2.b, value.countryId);
        }

        // A new Epg is built on every call only to serve as the comparison value; index 7 does the
        // same with a new Streams.
        if (jsonOutput.t(serialDesc, 3) || !h.a(value.epg, new Epg(null, null, 3))) {
            jsonOutput.m(serialDesc, 3, EpgSerializer.INSTANCE, value.epg);
        }

        if (jsonOutput.t(serialDesc, 4) || !h.a(value.genreId, "")) {
            jsonOutput.m(serialDesc, 4, i1_2.b, value.genreId);
        }

        if (jsonOutput.t(serialDesc, 5) || !h.a(value.imageUrl, "")) {
            jsonOutput.m(serialDesc, 5, i1_2.b, value.imageUrl);
        }

        if (jsonOutput.t(serialDesc, 6) || !h.a(value.languageId, "")) {
            jsonOutput.m(serialDesc, 6, i1_2.b, value.languageId);
        }

        if (jsonOutput.t(serialDesc, 7) || !h.a(value.streams, new Streams(null, null, null, 7))) {
            jsonOutput.m(serialDesc, 7, StreamsSerializer.INSTANCE, value.streams);
        }

        if (jsonOutput.t(serialDesc, 8) || !h.a(value.title, "")) {
            jsonOutput.m(serialDesc, 8, i1_2.b, value.title);
        }

        // Element 9 is registered as "tv", but its value comes from the epgObj field and is
        // written with TvSerializer.
        if (jsonOutput.t(serialDesc, 9) || value.epgObj != null) {
            jsonOutput.m(serialDesc, 9, TvSerializer.INSTANCE, value.epgObj);
        }

        if (jsonOutput.t(serialDesc, 10) || value.isFav != null) {
            jsonOutput.m(serialDesc, 10, h1.b.k.h.b, value.isFav);
        }

        if (jsonOutput.t(serialDesc, 11) || value.sort != null) {
            jsonOutput.m(serialDesc, 11, i1_2.b, value.sort);
        }

        jsonOutput.s(serialDesc);
    }

    static {
        LiveItemSerializer serializer = new LiveItemSerializer();
        INSTANCE = serializer;
        // The count 12 must equal the number of names below. Their order sets the indices used in
        // b, d and e, so "isFav" is index 10 and "sort" is index 11.
        w0 builder = new w0("com.welvania.iptv.api.models.contentlist.LiveItem", serializer, 12);
        builder.h("uid", true);
        builder.h("content_id", true);
        builder.h("country_id", true);
        builder.h("epg", true);
        builder.h("genre_id", true);
        builder.h("image_url", true);
        builder.h("language_id", true);
        builder.h("streams", true);
        builder.h("title", true);
        builder.h("tv", true);
        builder.h("isFav", true);
        builder.h("sort", true);
        descriptor = builder;
    }
}
