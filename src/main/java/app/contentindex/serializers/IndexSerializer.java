/*
 * Converts ContentIndex.Index, which has six fields in index order: five lists (content_types,
 * countries, genres, groups, languages) whose entries use their own serializers, and a vod object
 * handled by VodSerializer. d gathers the fields and a six-bit mask and passes the mask first to
 * the Index constructor. e writes each list unless it matches EmptyList.INSTANCE, and vod unless
 * it matches a fresh Vod; t can force either to be written. Each list serializer is built new at
 * every use by wrapping the entry serializer in a.B0 and then in e.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

import g1.j.b.h;
import g1.n.q.a.e1.m.s1.a;

import h1.b.i.p;
import h1.b.j.b;
import h1.b.j.c;
import h1.b.j.d;
import h1.b.k.e;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class IndexSerializer implements v {

    public static final IndexSerializer INSTANCE = new IndexSerializer();
    public static final p descriptor;

    static {
        // The count 6 matches the six h calls, and their order fixes which index d, e and b use
        // for each field.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.Index", INSTANCE, 6);
        serialDescriptor.h("content_types", true);
        serialDescriptor.h("countries", true);
        serialDescriptor.h("genres", true);
        serialDescriptor.h("groups", true);
        serialDescriptor.h("languages", true);
        serialDescriptor.h("vod", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);
        Object contentTypes = null;
        Object countries;
        Object genres;
        Object groups;
        Object languages;
        Object vod;
        // each bit of the mask marks a field that was read
        int mask;
        // When o() is true, each field is read once, in index order, and mask is 63, the six low
        // bits.
        if (input.o()) {
            contentTypes = input.j(desc, 0, new e(a.B0(ContentTypeSerializer.INSTANCE)), null);
            countries = input.j(desc, 1, new e(a.B0(CountrySerializer.INSTANCE)), null);
            genres = input.j(desc, 2, new e(a.B0(GenreSerializer.INSTANCE)), null);
            groups = input.j(desc, 3, new e(a.B0(GroupSerializer.INSTANCE)), null);
            languages = input.j(desc, 4, new e(a.B0(LanguageSerializer.INSTANCE)), null);
            vod = input.j(desc, 5, VodSerializer.INSTANCE, null);
            mask = 63;
        } else {
            // Every local except contentTypes starts null here; contentTypes was already set to
            // null at its declaration, so all six are null before the loop.
            groups = null;
            countries = null;
            genres = null;
            vod = null;
            languages = null;
            mask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                // Case k sets bit 1 << k; for example, reading groups and vod gives 8|32 = 40, and
                // any index outside -1 to 5 throws UnknownFieldException.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        contentTypes = input.j(desc, 0, new e(a.B0(ContentTypeSerializer.INSTANCE)), contentTypes);
                        mask |= 1;
                        break;
                    case 1:
                        countries = input.j(desc, 1, new e(a.B0(CountrySerializer.INSTANCE)), countries);
                        mask |= 2;
                        break;
                    case 2:
                        genres = input.j(desc, 2, new e(a.B0(GenreSerializer.INSTANCE)), genres);
                        mask |= 4;
                        break;
                    case 3:
                        groups = input.j(desc, 3, new e(a.B0(GroupSerializer.INSTANCE)), groups);
                        mask |= 8;
                        break;
                    case 4:
                        languages = input.j(desc, 4, new e(a.B0(LanguageSerializer.INSTANCE)), languages);
                        mask |= 16;
                        break;
                    case 5:
                        vod = input.j(desc, 5, VodSerializer.INSTANCE, vod);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // q runs after the last field and before the model is built, with the same desc that was
        // used to open input.
        input.q(desc);
        return new ContentIndex.Index(mask, (List) contentTypes, (List) countries, (List) genres, (List) groups, (List) languages, (ContentIndex.Index.Vod) vod);
    }

    @Override
    public void e(d encoder, Object value) {
        ContentIndex.Index index = (ContentIndex.Index) value;
        h.e(encoder, "encoder");
        h.e(index, "value");
        p desc = descriptor;
        b output = ((n) encoder).b(desc);
        h.e(index, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        n writer = (n) output;
        boolean encodeVod = false;
        // Each list is left out only when t is false for its index and h.a matches it with
        // EmptyList.INSTANCE.
        if (writer.t(desc, 0) || !h.a(index.contentTypes, EmptyList.INSTANCE)) {
            writer.m(desc, 0, new e(a.B0(ContentTypeSerializer.INSTANCE)), index.contentTypes);
        }
        if (writer.t(desc, 1) || !h.a(index.countries, EmptyList.INSTANCE)) {
            writer.m(desc, 1, new e(a.B0(CountrySerializer.INSTANCE)), index.countries);
        }
        if (writer.t(desc, 2) || !h.a(index.genres, EmptyList.INSTANCE)) {
            writer.m(desc, 2, new e(a.B0(GenreSerializer.INSTANCE)), index.genres);
        }
        if (writer.t(desc, 3) || !h.a(index.groups, EmptyList.INSTANCE)) {
            writer.m(desc, 3, new e(a.B0(GroupSerializer.INSTANCE)), index.groups);
        }
        if (writer.t(desc, 4) || !h.a(index.languages, EmptyList.INSTANCE)) {
            writer.m(desc, 4, new e(a.B0(LanguageSerializer.INSTANCE)), index.languages);
        }
        // The vod default is a new Vod from two nulls and 3, built on each call; as with sort in
        // CountryAndLanguageSerializer, the decision goes through a flag before the write.
        if (writer.t(desc, 5) || !h.a(index.vod, new ContentIndex.Index.Vod(null, null, 3))) {
            encodeVod = true;
        }
        if (encodeVod) {
            writer.m(desc, 5, VodSerializer.INSTANCE, index.vod);
        }
        writer.s(desc);
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // The entries follow index order and mirror the serializers used in d and e, with each
        // list and vod wrapped once more in a.B0.
        return new h1.b.b[]{a.B0(new e(a.B0(ContentTypeSerializer.INSTANCE))), a.B0(new e(a.B0(CountrySerializer.INSTANCE))), a.B0(new e(a.B0(GenreSerializer.INSTANCE))), a.B0(new e(a.B0(GroupSerializer.INSTANCE))), a.B0(new e(a.B0(LanguageSerializer.INSTANCE))), a.B0(VodSerializer.INSTANCE)};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
