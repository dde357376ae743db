/*
 * Converts Name objects, which hold a language and a name string, to and from a structured format
 * through the shared INSTANCE and static descriptor. DralatraGenreListItemSerializer builds the
 * serializer for its names list on INSTANCE. e writes both fields by index with the same i1_2.b. d
 * reads them either straight through or index by index, tracks the fields it saw in a bit mask,
 * and passes that mask and the values to the Name constructor.
 */
package app.dralatra.genrelist.serializer;

import com.welvania.iptv.api.models.dralatra.genrelist.Name;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.j.c;
import h1.b.j.d;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class NameSerializer implements v {

    public static final NameSerializer INSTANCE = new NameSerializer();

    public static final p descriptor;

    static{
        // language is index 0 and name is index 1. The same two indices appear in e, d and b, so
        // reordering these calls means changing all of them.
        w0 serialDesc = new w0("com.welvania.iptv.api.models.dralatra.genrelist.Name", INSTANCE, 2);
        serialDesc.h("language", false);
        serialDesc.h("name", false);
        descriptor = serialDesc;
    }

    @Override
    public p a() { return descriptor; }

    @Override
    public void e(d encoder, Object obj) {
        Name value = (Name) obj;
        h.e(encoder, "encoder");
        h.e(value, "value");

        p serialDesc = descriptor;
        h1.b.j.b composite = ((n) encoder).b(serialDesc);

        h.e(value, "self");
        h.e(composite, "output");
        h.e(serialDesc, "serialDesc");

        i1_2 serializer = i1_2.b;
        String value2 = (String)value.language;
        n output = (n) composite;
        output.m(serialDesc, 0, serializer, value2);

        // Both fields are written on every call with no condition, so a null language or name is
        // passed to output.m unchanged.
        String value3 =  value.name;
        output.m(serialDesc, 1, serializer, value3);

        output.s(serialDesc);
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");

        Object value2 = null;
        Object value3 = null;
        // bit i is set once field i has been read
        int bitMask = 0;

        p serialDesc = descriptor;

        h1.b.j.a input = decoder.d(serialDesc);

        boolean flag = input.o();
        boolean isInputAvailable = true;

        // Straight-through reading sets bitMask to 3. In the loop, reading only index 1 gives a
        // bitMask of 2 and leaves value2 null.
        if (flag) {
            i1_2 serializer = i1_2.b;
            value2 = input.j(serialDesc, 0, serializer, null);
            bitMask |= 1;

            value3 = input.j(serialDesc, 1, serializer, null);
            bitMask |= 2;

        } else {
            while (isInputAvailable) {
                int index = input.n(serialDesc);
                switch (index) {
                    case -1:
                        isInputAvailable = false;
                        break;
                    case 0:
                        i1_2 serializer = i1_2.b;
                        value2 = input.j(serialDesc, 0, serializer, value2);
                        bitMask |= 1;
                        break;
                    case 1:
                        i1_2 serializer2 = i1_2.b;
                        value3 = input.j(serialDesc, 1, serializer2, value3);
                        bitMask |= 2;
                        break;
                    // An index other than -1, 0 or 1 throws UnknownFieldException, and input.q is
                    // never reached.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(serialDesc);
        return new Name(bitMask, (String) value2, (String) value3);
    }

    @Override
    public h1.b.b<?>[] b() {
        i1_2 serializer = i1_2.b;

        // Both entries come from the one i1_2.b passed to B0 twice, in the order language, then
        // name.
        h1.b.b localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(serializer);
        h1.b.b languageNullableSerializer = localKSerializerPlaceholder;

        localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(serializer);
        h1.b.b nameNullableSerializer = localKSerializerPlaceholder;

        return new h1.b.b[]{languageNullableSerializer,nameNullableSerializer};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

}
