/*
 * Converts UpdateApp to and from a kotlinx-serialization encoded form with eight indexed fields,
 * from time at index 0 to appVersionCode at index 7. Each field is registered with h(name, true),
 * where RAuthSerializer passes false. The encode method e writes a field only when
 * jsonOutput.t(desc, index) is true or the value fails that field's comparison. Fields 0 to 4 are
 * compared against null, releaseNotes against an empty ArrayList, appVersion against the literal
 * "2.0.17" and appVersionCode against 2000017. The decode method d follows the same two reading
 * paths as RAuthSerializer and gives the UpdateApp constructor a bit mask of the indices it read.
 */
package app.api.serializer.update;

import com.welvania.iptv.api.models.update.UpdateApp;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.j.b;
import h1.b.j.c;
import h1.b.j.d;
import h1.b.k.c0;
import h1.b.k.e;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class UpdateAppSerializer implements v {
    public static final UpdateAppSerializer INSTANCE = new UpdateAppSerializer();
    public static final p descriptor;

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Index 5 is the only slot not passed through B0. It is an e wrapper over i1_2.b, matching
        // the list-typed releaseNotes that e and d handle with n and B.
        h1.b.b[] serializers = new h1.b.b[8];
        c0 intSerializer = c0.b;
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        i1_2 stringSerializer = i1_2.b;
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[2] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        serializers[3] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[4] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        serializers[5] = new e<>(stringSerializer);
        serializers[6] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[7] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        return serializers;
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public void e(d encoder, Object obj) {
        UpdateApp value = (UpdateApp) obj;
        h.e(encoder, "encoder");
        h.e(value, "value");
        p desc = descriptor;
        b output = ((n) encoder).b(desc);
        h.e(value, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        n jsonOutput = (n) output;
        // fields equal to their defaults are skipped unless the format asks for them
        if (jsonOutput.t(desc, 0) || value.time != null) {
            jsonOutput.m(desc, 0, c0.b, value.time);
        }

        if (jsonOutput.t(desc, 1) || value.latestVersion != null) {
            jsonOutput.m(desc, 1, i1_2.b, value.latestVersion);
        }

        if (jsonOutput.t(desc, 2) || value.latestVersionCode != null) {
            jsonOutput.m(desc, 2, c0.b, value.latestVersionCode);
        }

        if (jsonOutput.t(desc, 3) || value.url != null) {
            jsonOutput.m(desc, 3, i1_2.b, value.url);
        }

        if (jsonOutput.t(desc, 4) || value.force != null) {
            jsonOutput.m(desc, 4, c0.b, value.force);
        }

        // releaseNotes is written with n instead of m. The condition compares it through h.a
        // against a freshly created empty ArrayList.
        if (jsonOutput.t(desc, 5) || !h.a(value.releaseNotes, new ArrayList<>())) {
            jsonOutput.n(desc, 5, new e<>(i1_2.b), value.releaseNotes);
        }

        // The value compared here is the literal "2.0.17", read by h.a against appVersion.
        if (jsonOutput.t(desc, 6) || !h.a(value.appVersion, "2.0.17")) {
            jsonOutput.m(desc, 6, i1_2.b, value.appVersion);
        }

        Integer appVersionCode;
        // This check works differently from fields 0 to 4: a null appVersionCode makes the
        // condition true. So when t(desc, 7) is false, only exactly 2000017 is skipped. For
        // example, both null and 2000018 are written.
        if (jsonOutput.t(desc, 7) || (appVersionCode = value.appVersionCode) == null
                || appVersionCode.intValue() != 2000017) {
            jsonOutput.m(desc, 7, c0.b, value.appVersionCode);
        }

        jsonOutput.s(desc);
    }

    @Override
    public Object d(c decoder) {
        h.e(decoder, "decoder");
        p desc = descriptor;
        h1.b.j.a input = decoder.d(desc);
        // bit mask of the fields that were read
        int mask;
        Object time = null;
        Object latestVersion = null;
        Object latestVersionCode = null;
        Object url = null;
        Object force = null;
        Object releaseNotes = null;
        Object appVersion = null;
        Object appVersionCode = null;
        // When input.o() is true, every index is read once in order with null as the previous
        // value. releaseNotes goes through B instead of j, as in the loop below.
        if (input.o()) {
            c0 intSerializer = c0.b;
            time = input.j(desc, 0, intSerializer, null);
            i1_2 stringSerializer = i1_2.b;
            latestVersion = input.j(desc, 1, stringSerializer, null);
            latestVersionCode = input.j(desc, 2, intSerializer, null);
            url = input.j(desc, 3, stringSerializer, null);
            force = input.j(desc, 4, intSerializer, null);
            releaseNotes = input.B(desc, 5, new e<>(stringSerializer), null);
            appVersion = input.j(desc, 6, stringSerializer, null);
            appVersionCode = input.j(desc, 7, intSerializer, null);
            // 255 is binary 11111111, one bit for each of indices 0 to 7, because this branch
            // reads every field.
            mask = 255;
        } else {
            mask = 0;
            boolean reading = true;

            while (reading) {
                // Each index i sets bit 1 << i. For input carrying only url and force, the mask
                // ends as 8 | 16 = 24. -1 stops the loop, and any index above 7 throws
                // UnknownFieldException.
                int index = input.n(desc);
                switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    time = input.j(desc, 0, c0.b, time);
                    mask |= 1;
                    break;
                case 1:
                    latestVersion = input.j(desc, 1, i1_2.b, latestVersion);
                    mask |= 2;
                    break;
                case 2:
                    latestVersionCode = input.j(desc, 2, c0.b, latestVersionCode);
                    mask |= 4;
                    break;
                case 3:
                    url = input.j(desc, 3, i1_2.b, url);
                    mask |= 8;
                    break;
                case 4:
                    force = input.j(desc, 4, c0.b, force);
                    mask |= 16;
                    break;
                case 5:
                    // A new e wrapper is created each time index 5 appears, and the releaseNotes
                    // read so far is passed in, as for the other fields.
                    releaseNotes = input.B(desc, 5, new e<>(i1_2.b), releaseNotes);
                    mask |= 32;
                    break;
                case 6:
                    appVersion = input.j(desc, 6, i1_2.b, appVersion);
                    mask |= 64;
                    break;
                case 7:
                    appVersionCode = input.j(desc, 7, c0.b, appVersionCode);
                    mask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }
        }

        // This runs in both branches before construction.
        input.q(desc);
        // An index that never appeared leaves its value null and its mask bit clear. Each cast
        // relies on the value coming from the serializer used for that index.
        return new UpdateApp(mask, (Integer) time, (String) latestVersion, (Integer) latestVersionCode, (String) url,
                (Integer) force, (ArrayList) releaseNotes, (String) appVersion, (Integer) appVersionCode);
    }

    static {
        // Names are registered in index order. Their positions must match the indices used in b, e
        // and d.
        w0 builder = new w0("com.welvania.iptv.api.models.update.UpdateApp", INSTANCE, 8);
        builder.h("time", true);
        builder.h("latestVersion", true);
        builder.h("latestVersionCode", true);
        builder.h("url", true);
        builder.h("force", true);
        builder.h("releaseNotes", true);
        builder.h("appVersion", true);
        builder.h("appVersionCode", true);
        descriptor = builder;
    }
}
