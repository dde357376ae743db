/*
 * Builds ContentIndex.Index.Group objects from a decoder and writes them to an encoder as four
 * string fields: id, item_id, item_type and sort at indices 0 to 3. The descriptor from the static
 * block is the only link between names and indices, since d's switch and e's calls refer to fields
 * by index alone. d collects values and a four-bit mask, from bit 1 for id up to bit 8 for sort,
 * and hands them to the Group constructor. e writes the fields in index order, skipping a value
 * equal to "" unless t(desc, index) is true.
 */
package app.contentindex.serializers;

import com.welvania.iptv.api.models.contentindex.ContentIndex;

import h1.b.i.p;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class GroupSerializer implements v {

    public static final GroupSerializer INSTANCE = new GroupSerializer();

    public static final p descriptor;

    public GroupSerializer() {
    }

    @Override
    public h1.b.b<?>[] b() {
        i1_2 stringSerializer = i1_2.b;

        // Four entries, one per descriptor field, in the same order as the h calls.
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer),
                g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    @Override
    public Object d(h1.b.j.c inputDecoder) {
        // one bit per field that was read
        int presentMask = 0;
        Object id = null;
        Object itemId = null;
        Object itemType = null;
        Object sort = null;
        p desc = descriptor;
        h1.b.j.a input = inputDecoder.d(desc);
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            id = input.j(desc, 0, stringSerializer, null);
            itemId = input.j(desc, 1, stringSerializer, null);
            itemType = input.j(desc, 2, stringSerializer, null);
            sort = input.j(desc, 3, stringSerializer, null);
            // 15 = 1 | 2 | 4 | 8, so all four fields are marked present.
            presentMask = 15;
        } else {
            boolean reading = true;
            while (reading) {
                int index = input.n(desc);
                // -1 ends the loop, and any index above 3 throws UnknownFieldException. If n
                // yields only 2 and 3, id and itemId stay null and the mask is 4 | 8 = 12.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        i1_2 fieldSerializer = i1_2.b;
                        id = input.j(desc, 0, fieldSerializer, id);
                        presentMask |= 1;
                        break;
                    case 1:
                        fieldSerializer = i1_2.b;
                        itemId = input.j(desc, 1, fieldSerializer, itemId);
                        presentMask |= 2;
                        break;
                    case 2:
                        fieldSerializer = i1_2.b;
                        itemType = input.j(desc, 2, fieldSerializer, itemType);
                        presentMask |= 4;
                        break;
                    case 3:
                        fieldSerializer = i1_2.b;
                        sort = input.j(desc, 3, fieldSerializer, sort);
                        presentMask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(desc);
        return new ContentIndex.Index.Group(presentMask, (String)id, (String)itemId, (String)itemType, (String)sort);
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        ContentIndex.Index.Group group = (ContentIndex.Index.Group)value;
        p desc = descriptor;
        h1.b.j.b output = ((n) encoder).b(desc);
        n jsonOutput = (n) output;
        // a field still holding the default "" is written only when defaults are requested
        if (jsonOutput.t(desc, 0) || !g1.j.b.h.a(group.id, "")) {
            jsonOutput.m(desc, 0, i1_2.b, group.id);
        }
        if (jsonOutput.t(desc, 1) || !g1.j.b.h.a(group.itemId, "")) {
            jsonOutput.m(desc, 1, i1_2.b, group.itemId);
        }
        if (jsonOutput.t(desc, 2) || !g1.j.b.h.a(group.itemType, "")) {
            jsonOutput.m(desc, 2, i1_2.b, group.itemType);
        }
        if (jsonOutput.t(desc, 3) || !g1.j.b.h.a(group.sort, "")) {
            jsonOutput.m(desc, 3, i1_2.b, group.sort);
        }
        jsonOutput.s(desc);
    }

    static {
        // INSTANCE is set before this block runs, since its initializer comes first in the class.
        // The names given to h, item_id and item_type, are the ones tied to indices 1 and 2, not
        // the Java field names itemId and itemType.
        w0 builder = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Group", INSTANCE, 4);
        builder.h("id", true);
        builder.h("item_id", true);
        builder.h("item_type", true);
        builder.h("sort", true);
        descriptor = builder;
    }
}
