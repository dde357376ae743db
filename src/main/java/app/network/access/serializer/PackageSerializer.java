/*
 * Converts AccessInfo.Package to and from a structured form with six string elements, indexed 0 to
 * 5 as creationTime, endTime, id, startTime, status and title. When the decoder allows it,
 * decoding takes the in-order path. Otherwise it loops over the reported indexes and may see
 * elements in any order. In both cases it builds a bit mask of the elements read and hands it to
 * the Package constructor with the six values. Encoding writes all six fields in index order, and
 * AccessInfoSerializer uses INSTANCE for each item of its packages list.
 */
package app.network.access.serializer;

import com.welvania.iptv.api.models.access.AccessInfo;

import h1.b.i.p;
import h1.b.j.d;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import kotlinx.serialization.UnknownFieldException;

public final class PackageSerializer implements v {
    public static final PackageSerializer INSTANCE = new PackageSerializer();
    /**
     * Index order here must match the case numbers in d, the write order in e and the array slots
     * in b.
     */
    public static final p descriptor;

    static {
        w0 w = new w0("com.welvania.iptv.api.models.access.AccessInfo.Package", INSTANCE, 6);
        w.h("creationTime", false);
        w.h("endTime", false);
        w.h("id", false);
        w.h("startTime", false);
        w.h("status", false);
        w.h("title", false);
        descriptor = w;
    }

    @Override
    public Object d(h1.b.j.c decoder) {
        p descriptor = PackageSerializer.descriptor;
        h1.b.j.a composite = decoder.d(descriptor);
        Object creationTime;
        Object id;
        Object startTime;
        Object status;
        Object title;
        Object endTime;
        // Bit mask of the elements that were read
        int seenMask;
        if (composite.o()) {
            i1_2 stringSerializer = i1_2.b;
            creationTime = composite.j(descriptor, 0, stringSerializer, null);
            endTime = composite.j(descriptor, 1, stringSerializer, null);
            id = composite.j(descriptor, 2, stringSerializer, null);
            startTime = composite.j(descriptor, 3, stringSerializer, null);
            status = composite.j(descriptor, 4, stringSerializer, null);
            title = composite.j(descriptor, 5, stringSerializer, null);
            // 63 is binary 111111, one bit per element, so all six count as read.
            seenMask = 63;
        } else {
            creationTime = null;
            endTime = null;
            id = null;
            status = null;
            title = null;
            startTime = null;
            int readMore = 1;
            seenMask = 0;
            while (readMore != 0) {
                int index = composite.n(descriptor);
                // Each case sets bit 1 shifted left by its index. For example, reading only id and
                // title gives 4 | 0x20 = 36, and the other four fields stay null.
                switch (index) {
                    case -1:
                        readMore = 0;
                        continue;
                    case 0:
                        creationTime = composite.j(descriptor, 0, i1_2.b, creationTime);
                        seenMask |= 1;
                        continue;
                    case 1:
                        endTime = composite.j(descriptor, 1, i1_2.b, endTime);
                        seenMask |= 2;
                        continue;
                    case 2:
                        id = composite.j(descriptor, 2, i1_2.b, id);
                        seenMask |= 4;
                        continue;
                    case 3:
                        startTime = composite.j(descriptor, 3, i1_2.b, startTime);
                        seenMask |= 8;
                        continue;
                    case 4:
                        status = composite.j(descriptor, 4, i1_2.b, status);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        title = composite.j(descriptor, 5, i1_2.b, title);
                        seenMask |= 0x20;
                        continue;
                    // An index outside 0 to 5 has no field to hold it and aborts decoding.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        composite.q(descriptor);
        // The constructor takes fields in descriptor order, not in the order the locals were
        // declared, so id comes third and title last.
        return new AccessInfo.Package(seenMask, (String) creationTime, (String) endTime, (String) id, (String) startTime, (String) status, (String) title);
    }

    @Override
    public void e(d encoder, Object value) {
        AccessInfo.Package pkg = (AccessInfo.Package) value;
        p descriptor = PackageSerializer.descriptor;
        h1.b.j.b output = ((n) encoder).b(descriptor);
        i1_2 stringSerializer = i1_2.b;
        String creationTime = pkg.creationTime;
        n jsonOutput = (n) output;
        // All six fields are passed whatever their values, each with the same string serializer
        // used for decoding.
        jsonOutput.m(descriptor, 0, stringSerializer, creationTime);
        jsonOutput.m(descriptor, 1, stringSerializer, pkg.endTime);
        jsonOutput.m(descriptor, 2, stringSerializer, pkg.id);
        jsonOutput.m(descriptor, 3, stringSerializer, pkg.startTime);
        jsonOutput.m(descriptor, 4, stringSerializer, pkg.status);
        jsonOutput.m(descriptor, 5, stringSerializer, pkg.title);
        jsonOutput.s(descriptor);
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Slot i holds the serializer for element i, matching the descriptor.
        h1.b.b[] serializers = new h1.b.b[6];
        i1_2 stringSerializer = i1_2.b;
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[2] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[3] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[4] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[5] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        return serializers;
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
