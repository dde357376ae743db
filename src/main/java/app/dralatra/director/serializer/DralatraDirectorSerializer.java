/*
 * Converts DralatraDirector objects, which have one field called name, to and from a structured
 * format through the shared INSTANCE and its static descriptor. e may leave the field out of the
 * output. d records in bit 0 of a mask whether the field was read, and passes that mask and the
 * value to the DralatraDirector constructor.
 */
package app.dralatra.director.serializer;

import com.welvania.iptv.api.models.dralatra.director.DralatraDirector;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.j.a;
import h1.b.j.b;
import h1.b.j.c;
import h1.b.j.d;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class DralatraDirectorSerializer implements v {

    public static final DralatraDirectorSerializer INSTANCE = new DralatraDirectorSerializer();

    public static final p descriptor;

    static{
        w0 serialDesc = new w0("com.welvania.iptv.api.models.dralatra.director.DralatraDirector", INSTANCE, 1);
        // This is the only field across these serializers that is registered with true as the
        // second argument, and it is also the only field that e writes conditionally.
        serialDesc.h("name", true);
        descriptor = serialDesc;
    }

    @Override
    public p a() { return descriptor; }

    @Override
    public void e(d encoder, Object obj) {
        DralatraDirector value = (DralatraDirector) obj;
        h.e(encoder, "encoder");
        h.e(value, "value");

        p serialDesc = descriptor;
        b composite = ((n) encoder).b(serialDesc);

        h.e(value, "self");
        h.e(composite, "output");
        h.e(serialDesc, "serialDesc");

        n output = (n) composite;
        // the default empty name is written only when the format asks for defaults
        boolean shouldEncode = output.t(serialDesc, 0) || !h.a(value.name, "");

        // The name is written when output.t(serialDesc, 0) is true or when h.a(value.name, "") is
        // false. If neither holds, index 0 is skipped and only the open and close calls reach the
        // output.
        if (shouldEncode) {
            String value2 = (String)value.name;
            i1_2 serializer = i1_2.b;
            output.m(serialDesc, 0, serializer, value2);
        }

        output.s(serialDesc);
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");

        Object value = null;
        // bit 0 is set once the name has been read
        int bitMask = 0;

        p serialDesc = descriptor;

        a input = decoder.d(serialDesc);
        boolean flag = input.o();
        boolean isInputAvailable = true;

        // With input.o() true, the single field is read once and bitMask becomes 1. In the loop,
        // if the name never arrives, bitMask stays 0 and value stays null, and both are handed to
        // the constructor as they are.
        if (flag) {
            i1_2 serializer = i1_2.b;
            value = input.j(serialDesc, 0, serializer, null);
            bitMask |= 1;
        } else {
            while (isInputAvailable) {
                int index = input.n(serialDesc);
                switch (index) {
                    case -1:
                        isInputAvailable = false;
                        break;
                    case 0:
                        i1_2 serializer = i1_2.b;
                        value = input.j(serialDesc, 0, serializer, value);
                        bitMask |= 1;
                        break;

                    // Any index other than -1 or 0 aborts decoding with UnknownFieldException
                    // before input.q is called.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

        }

        input.q(serialDesc);
        // The cast expects the read to have produced a String or null.
        return new DralatraDirector(bitMask, (String) value);
    }

    @Override
    public h1.b.b<?>[] b() {
        h1.b.b localKSerializerPlaceholder = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
        h1.b.b nameNullableSerializer = localKSerializerPlaceholder;
        return new h1.b.b[] {nameNullableSerializer };
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

}
