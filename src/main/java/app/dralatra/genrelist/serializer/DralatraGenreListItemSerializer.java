/*
 * Converts DralatraGenreListItem objects, which have the fields id, name and names, to and from a
 * structured format through the shared INSTANCE and static descriptor. The names field is a List
 * whose serializer is an e built on B0(NameSerializer.INSTANCE), so this class depends on
 * NameSerializer being initialized and kept in step with it. Writing emits the three fields by
 * index. Reading gathers them, marks each index it saw in a bit mask, and passes the mask and the
 * values to the DralatraGenreListItem constructor.
 */
package app.dralatra.genrelist.serializer;

import com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem;

import g1.j.b.h;

import h1.b.i.p;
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

import kotlinx.serialization.UnknownFieldException;

public final class DralatraGenreListItemSerializer implements v {


    public static final DralatraGenreListItemSerializer INSTANCE =
            new DralatraGenreListItemSerializer();

    public static final p descriptor;

    static{
        // Registration order fixes id at 0, name at 1 and names at 2, which matches the indices
        // used in b, e and d.
        w0 serialDesc = new w0("com.welvania.iptv.api.models.dralatra.genrelist.DralatraGenreListItem", INSTANCE, 3);
        serialDesc.h("id", false);
        serialDesc.h("name", false);
        serialDesc.h("names", false);

        descriptor = serialDesc;
    }

    @Override
    public p a() { return descriptor; }

    @Override
    public h1.b.b<?>[] b() {
        // Entries follow index order: id with c0.b, name with i1_2.b and names with an e built on
        // NameSerializer.INSTANCE. Each entry is passed to B0.
        h1.b.b localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(c0.b);
        h1.b.b idNullable = localKSerializerPlaceholder;

        localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
        h1.b.b nameNullable = localKSerializerPlaceholder;

        localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(new e<>(g1.n.q.a.e1.m.s1.a.B0(NameSerializer.INSTANCE)));
        h1.b.b names = localKSerializerPlaceholder;

        return new h1.b.b[] {idNullable, nameNullable, names};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    @Override
    public void e(d encoder, Object obj) {
        DralatraGenreListItem value = (DralatraGenreListItem) obj;
        h.e(encoder, "encoder");
        h.e(value, "value");

        p serialDesc = descriptor;
        h1.b.j.b composite = ((n) encoder).b(serialDesc);

        h.e(value, "self");
        h.e(composite, "output");
        h.e(serialDesc, "serialDesc");

        c0 serializer = c0.b;
        Integer value2 = (Integer)value.id;
        n output = (n) composite;
        output.m(serialDesc, 0, serializer, value2);

        String value3 = (String)value.name;
        i1_2 strSerializer = i1_2.b;
        output.m(serialDesc, 1, strSerializer, value3);

        List value4 = (List)value.names;
        // A fresh e is built on every encode, and d builds its own the same way. Any change to how
        // names is handled must therefore be made in b, e and d together.
        e serializerNullableAdapterSerializer =
                new e<>( g1.n.q.a.e1.m.s1.a.B0( NameSerializer.INSTANCE) );
        output.m(serialDesc, 2, serializerNullableAdapterSerializer, value4);

        output.s(serialDesc);
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");

        Object value = null;
        Object value2 = null;
        Object value3 = null;

        // bit i is set once field i has been read
        int bitMask = 0;

        p serialDesc = descriptor;

        h1.b.j.a input = decoder.d(serialDesc);

        boolean flag = input.o();
        boolean isInputAvailable = true;

        // In the straight-through branch all three fields are read in order with no earlier value,
        // which leaves bitMask at 7 (1|2|4).
        if (flag) {
            c0 arrSerializers = c0.b;
            value = input.j(serialDesc, 0, arrSerializers, null);
            bitMask |= 1;

            i1_2 serializer = i1_2.b;
            value2 = input.j(serialDesc, 1, serializer, null);
            bitMask |= 2;

            e serializer4 = new e<>( g1.n.q.a.e1.m.s1.a.B0( NameSerializer.INSTANCE ) );
            value3 = input.j(serialDesc, 2, serializer4, null);
            bitMask |= 4;

        } else {
            while (isInputAvailable) {
                int index = input.n(serialDesc);
                switch (index) {
                    case -1:
                        isInputAvailable = false;
                        break;
                    case 0:
                        c0 arrSerializers2 = c0.b;
                        value = input.j(serialDesc, 0, arrSerializers2, value);
                        bitMask |= 1;
                        break;
                    case 1:
                        i1_2 serializer2 = i1_2.b;
                        value2 = input.j(serialDesc, 1, serializer2, value2);
                        bitMask |= 2;
                        break;
                    case 2:
                        // Each time index 2 comes back, a new e is built and the list read so far
                        // is passed in as the previous value.
                        e namesSerializer = new e<>( g1.n.q.a.e1.m.s1.a.B0( NameSerializer.INSTANCE ) );
                        value3 = input.j(serialDesc, 2, namesSerializer, value3);
                        bitMask |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 stops decoding before input.q is called.
                        throw new UnknownFieldException(index);
                }
            }
        }

        // If input.n never returned index 1, for example, bitMask reaches the constructor as 5 and
        // value2 as null.
        input.q(serialDesc);
        return new DralatraGenreListItem(bitMask, (Integer) value, (String) value2, (List) value3);
    }
}
