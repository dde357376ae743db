/*
 * Converts DralatraDeviceLogin objects to and from a structured format through one shared INSTANCE
 * and one static descriptor that names four fields: api_token, code, device_id and message. e
 * opens a composite on the descriptor, writes each field by its index and closes the composite. d
 * collects the four values, records in a bit mask which indices it saw, and passes the mask and
 * the values to the DralatraDeviceLogin constructor.
 */
package app.dralatra.devicelogin.serializer;

import com.welvania.iptv.api.models.dralatra.devicelogin.DralatraDeviceLogin;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.j.a;
import h1.b.j.b;
import h1.b.j.c;
import h1.b.j.d;
import h1.b.k.c0;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class DralatraDeviceLoginSerializer implements v {

    public static final DralatraDeviceLoginSerializer INSTANCE = new DralatraDeviceLoginSerializer();

    public static final p descriptor;

    static{
        // INSTANCE is declared above this block, so it already exists when it is passed to w0. The
        // names are registered in the order of indices 0 to 3 that e, d and b all use, so adding
        // or reordering a field means changing all four places together.
        w0 serialDesc = new w0("com.welvania.iptv.api.models.dralatra.devicelogin.DralatraDeviceLogin", INSTANCE, 4);
        serialDesc.h("api_token", false);
        serialDesc.h("code", false);
        serialDesc.h("device_id", false);
        serialDesc.h("message", false);
        descriptor = serialDesc;
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public void e(d encoder, Object obj) {
        DralatraDeviceLogin value = (DralatraDeviceLogin) obj;
        h.e(encoder, "encoder");
        h.e(value, "value");

        p serialDesc = descriptor;
        // The encoder is cast to n, so any other encoder type fails here with ClassCastException.
        // The composite returned serves as the output for every field and is closed by output.s at
        // the end.
        b composite = ((n) encoder).b(serialDesc);

        h.e(value, "self");
        h.e(composite, "output");
        h.e(serialDesc, "serialDesc");

        i1_2 serializer = i1_2.b;
        String value2 = value.apiToken;
        n output = (n) composite;
        // All four fields are written every time, in index order. api_token, device_id and message
        // share i1_2.b and code uses c0.b, and these pairings must match the ones in d and b.
        output.m(serialDesc, 0, serializer, value2);

        Integer value3 = (Integer)value.code;
        c0 serializer2 = c0.b;
        output.m(serialDesc, 1, serializer2, value3);

        String value4 = (String)value.deviceId;
        output.m(serialDesc, 2, serializer, value4);

        String value5 = (String)value.message;
        output.m(serialDesc, 3, serializer, value5);

        output.s(serialDesc);
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");

        Object value = null;
        Object value2 = null;
        Object value3 = null;
        Object value4 = null;

        // bit i is set once field i has been read
        int bitMask = 0;

        p serialDesc = descriptor;

        a input = decoder.d(serialDesc);

        boolean flag = input.o();
        boolean isInputAvailable = true;

        // When input.o() is true, the fields are read straight through with no earlier value,
        // which leaves bitMask at 15 (1|2|4|8). Otherwise the loop reads only the indices that
        // input.n returns.
        if (flag) {
            i1_2 serializer = i1_2.b;
            value = input.j(serialDesc, 0, serializer, null);
            bitMask |= 1;

            value2 = input.j(serialDesc, 1, c0.b, null);
            bitMask |= 2;

            value3 = input.j(serialDesc, 2, serializer, null);
            bitMask |= 4;

            value4 = input.j(serialDesc, 3, serializer, null);
            bitMask |= 8;

        } else {
            while (isInputAvailable) {
                int index = input.n(serialDesc);
                // -1 ends the loop, and any index outside 0 to 3 throws UnknownFieldException
                // before input.q runs. A repeated index is read again with its earlier value
                // passed in. If only 0 and 2 arrive, bitMask ends at 5 and value2 and value4 stay
                // null.
                switch (index) {
                    case -1:
                        isInputAvailable = false;
                        break;
                    case 0:
                        value = input.j(serialDesc, 0, i1_2.b, value);
                        bitMask |= 1;
                        break;
                    case 1:
                        value2 = input.j(serialDesc, 1, c0.b, value2);
                        bitMask |= 2;
                        break;
                    case 2:
                        value3 = input.j(serialDesc, 2, i1_2.b, value3);
                        bitMask |= 4;
                        break;
                    case 3:
                        value4 = input.j(serialDesc, 3, i1_2.b, value4);
                        bitMask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        // Both branches reach input.q before the object is built. The casts expect each read to
        // have produced the field's type or null.
        input.q(serialDesc);
        return new DralatraDeviceLogin(bitMask, (String) value, (Integer) value2, (String) value3, (String) value4);
    }

    @Override
    public h1.b.b<?>[] b() {
        // One entry is returned per field, in the same index order and with the same base
        // serializers as e and d, each passed through B0.
        h1.b.b localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
        h1.b.b apiTokenNullableSerializer = localKSerializerPlaceholder;

        localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(c0.b);
        h1.b.b codeNullableSerializer = localKSerializerPlaceholder;

        localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
        h1.b.b deviceIdNullableSerializer = localKSerializerPlaceholder;

        localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
        h1.b.b messageNullableSerializer = localKSerializerPlaceholder;

        return new h1.b.b[]{apiTokenNullableSerializer,codeNullableSerializer,deviceIdNullableSerializer,messageNullableSerializer};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

}
