/*
 * Converts ContentIndex.CountryAndLanguage, made of four string fields name, id, itemType and
 * sort, to and from its serial form, using i1_2.b for each field. d collects the values and a
 * bitmask of the indices seen, then calls the five-argument constructor with the mask first. e
 * writes each field unless it matches the empty string and t is false for its index. The
 * descriptor is built once in the static block and shared by d, e and a.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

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

public final class CountryAndLanguageSerializer implements v {

    public static final CountryAndLanguageSerializer INSTANCE = new CountryAndLanguageSerializer();
    public static final p descriptor;

    static {
        // The h calls give index 0 to name through index 3 to sort; d, e and b all depend on this
        // order, so any reorder here must be matched in each of them.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.CountryAndLanguage", INSTANCE, 4);
        serialDescriptor.h("name", true);
        serialDescriptor.h("id", true);
        serialDescriptor.h("itemType", true);
        serialDescriptor.h("sort", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);
        Object name = null;
        Object id;
        Object itemType;
        Object sort;
        // each bit of the mask marks a field that was read
        int mask;
        // All four fields are read in order through one shared local holding i1_2.b, and mask 15
        // marks every bit.
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            name = input.j(desc, 0, stringSerializer, null);
            id = input.j(desc, 1, stringSerializer, null);
            itemType = input.j(desc, 2, stringSerializer, null);
            sort = input.j(desc, 3, stringSerializer, null);
            mask = 15;
        } else {
            sort = null;
            itemType = null;
            id = null;
            mask = 0;
            boolean reading = true;
            while (reading) {
                // For example, indices 1, then 3, then -1 give mask 2|8 = 10, with name and
                // itemType left null.
                int index = input.n(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.j(desc, 0, i1_2.b, name);
                    mask |= 1;
                } else if (index == 1) {
                    id = input.j(desc, 1, i1_2.b, id);
                    mask |= 2;
                } else if (index == 2) {
                    itemType = input.j(desc, 2, i1_2.b, itemType);
                    mask |= 4;
                } else if (index == 3) {
                    sort = input.j(desc, 3, i1_2.b, sort);
                    mask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.q(desc);
        return new ContentIndex.CountryAndLanguage(mask, (String) name, (String) id, (String) itemType, (String) sort);
    }

    @Override
    public void e(d encoder, Object value) {
        ContentIndex.CountryAndLanguage countryAndLanguage = (ContentIndex.CountryAndLanguage) value;
        h.e(encoder, "encoder");
        h.e(countryAndLanguage, "value");
        p desc = descriptor;
        b output = ((n) encoder).b(desc);
        h.e(countryAndLanguage, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        n writer = (n) output;
        boolean encodeSort = false;
        if (writer.t(desc, 0) || !h.a(countryAndLanguage.name, "")) {
            writer.m(desc, 0, i1_2.b, countryAndLanguage.name);
        }
        if (writer.t(desc, 1) || !h.a(countryAndLanguage.id, "")) {
            writer.m(desc, 1, i1_2.b, countryAndLanguage.id);
        }
        if (writer.t(desc, 2) || !h.a(countryAndLanguage.itemType, "")) {
            writer.m(desc, 2, i1_2.b, countryAndLanguage.itemType);
        }
        // Sort goes through a flag set here and tested below rather than a direct call, but the
        // rule is the same as for the other three fields.
        if (writer.t(desc, 3) || !h.a(countryAndLanguage.sort, "")) {
            encodeSort = true;
        }
        if (encodeSort) {
            writer.m(desc, 3, i1_2.b, countryAndLanguage.sort);
        }
        writer.s(desc);
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        i1_2 stringSerializer = i1_2.b;
        // There is one entry per field, in index order, each made by a.B0 from the same i1_2.b.
        return new h1.b.b[]{a.B0(stringSerializer), a.B0(stringSerializer), a.B0(stringSerializer), a.B0(stringSerializer)};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
