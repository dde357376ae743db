/*
 * Builds ContentIndex.Index.Vod objects from a decoder and writes them to an encoder as two string
 * fields: api_token at index 0 and base_url at index 1, named apiToken and baseUrl on the Java
 * side. The static block builds the descriptor, and d and e address fields only through it by
 * index. d returns a Vod built from the two values and a mask of the indices met, 1 for apiToken
 * and 2 for baseUrl. e writes index 0 then index 1, omitting a value equal to "" unless t(desc,
 * index) is true.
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

public final class VodSerializer implements v {

    public static final VodSerializer INSTANCE = new VodSerializer();
    public static final p descriptor;

    public VodSerializer() {
    }

    @Override
    public h1.b.b<?>[] b() {
        i1_2 stringSerializer = i1_2.b;
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer)};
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
        Object apiToken = null;
        // one bit per field that was read
        int presentMask = 0;
        Object baseUrl = null;
        p desc = descriptor;
        h1.b.j.a input = inputDecoder.d(desc);
        if (input.o()) {
            i1_2 stringSerializer = i1_2.b;
            apiToken = input.j(desc, 0, stringSerializer, null);
            baseUrl = input.j(desc, 1, stringSerializer, null);
            // Both bits set, 1 | 2.
            presentMask = 3;
        } else {
            boolean reading = true;

            while(reading) {
                // -1 stops reading, and any index other than 0 or 1 throws. If n yields only index
                // 1, apiToken stays null and the mask is 2.
                int index = input.n(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        i1_2 fieldSerializer = i1_2.b;
                        apiToken = input.j(desc, 0, fieldSerializer, apiToken);
                        presentMask |= 1;
                        break;
                    case 1:
                        fieldSerializer = i1_2.b;
                        baseUrl = input.j(desc, 1, fieldSerializer, baseUrl);
                        presentMask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        input.q(desc);
        return new ContentIndex.Index.Vod(presentMask, (String)apiToken, (String)baseUrl);
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        ContentIndex.Index.Vod vod = (ContentIndex.Index.Vod) value;
        p desc = descriptor;
        // e accepts only encoders castable to n, and the result of b must be one too; otherwise
        // the cast throws ClassCastException.
        h1.b.j.b output = ((n) encoder).b(desc);
        n jsonOutput = (n) output;
        // a field still holding the default "" is written only when defaults are requested
        if (jsonOutput.t(desc, 0) || !g1.j.b.h.a(vod.apiToken, "")) {
            jsonOutput.m(desc, 0, i1_2.b, vod.apiToken);
        }

        if (jsonOutput.t(desc, 1) || !g1.j.b.h.a(vod.baseUrl, "")) {
            jsonOutput.m(desc, 1, i1_2.b, vod.baseUrl);
        }

        jsonOutput.s(desc);
    }

    static {
        // The h order fixes api_token as index 0 and base_url as index 1, matching d and e.
        // INSTANCE is declared first, so it is already set here.
        w0 builder = new w0("com.welvania.iptv.api.models.contentindex.ContentIndex.Index.Vod", INSTANCE, 2);
        builder.h("api_token", true);
        builder.h("base_url", true);
        descriptor = builder;
    }
}
