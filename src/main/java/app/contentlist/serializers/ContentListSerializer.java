/*
 * Converts a ContentList to and from a structured form with a single element, "live" at index 0,
 * which is a list of LiveItem values handled by LiveItemSerializer. d reads the element indices
 * from the input and builds a ContentList from a presence mask plus the list. e writes the list
 * back under the same index. Both methods use the static descriptor built once in the static
 * block, so its name order must match the index 0 that d and e hard-code.
 */
package app.contentlist.serializers;

import com.welvania.iptv.api.models.contentlist.ContentList;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class ContentListSerializer implements v {
    public static final ContentListSerializer INSTANCE;
    public static final p descriptor;

    public ContentListSerializer() {
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // The list serializer wraps LiveItemSerializer.INSTANCE directly, without the B0 call the
        // other serializers in this package apply to their elements.
        return new h1.b.b[]{new h1.b.k.e<>(LiveItemSerializer.INSTANCE)};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    @Override
    public Object d(h1.b.j.c decoder) {
        h.e(decoder, "decoder");
        Object live = null;
        h1.b.j.a input = decoder.d(descriptor);
        int seenMask;
        // When this check holds, the only element is read at once and seenMask is set to 1, its
        // single bit.
        if (input.o()) {
            live = input.B(descriptor, 0, new h1.b.k.e<>(LiveItemSerializer.INSTANCE), null);
            seenMask = 1;
        } else {
            // Each bit of seenMask marks an element that was present in the input.
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Index 0 is the only known element, so any other index stops decoding
                        // with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    live = input.B(descriptor, 0, new h1.b.k.e<>(LiveItemSerializer.INSTANCE), live);
                    seenMask |= 1;
                } else {
                    reading = false;
                }
            }
        }

        input.q(descriptor);
        // If "live" never appears, live stays null and seenMask stays 0, and both reach the
        // ContentList constructor unchanged.
        return new ContentList(seenMask, (List) live);
    }

    @Override
    public void e(h1.b.j.d encoder, Object o) {
        ContentList value = (ContentList) o;
        h.e(encoder, "encoder");
        h.e(value, "value");
        p serialDesc = descriptor;
        // The encoder must be an n instance or this cast throws ClassCastException; the later cast
        // of output to n has the same requirement.
        h1.b.j.b output = ((n) encoder).b(serialDesc);
        h.e(value, "self");
        h.e(output, "output");
        h.e(serialDesc, "serialDesc");
        n jsonOutput = (n) output;

        // An element equal to its default is written only if the format asks for defaults.
        if (jsonOutput.t(serialDesc, 0) || !h.a(value.live, EmptyList.INSTANCE)) {
            // For this list the comparison value is EmptyList.INSTANCE rather than null.
            jsonOutput.n(serialDesc, 0, new h1.b.k.e<>(LiveItemSerializer.INSTANCE), value.live);
        }

        jsonOutput.s(serialDesc);
    }

    static {
        ContentListSerializer serializer = new ContentListSerializer();
        INSTANCE = serializer;
        // The count 1 given here must equal the number of names registered below.
        w0 builder = new w0("com.welvania.iptv.api.models.contentlist.ContentList", serializer, 1);
        builder.h("live", true);
        descriptor = builder;
    }
}
