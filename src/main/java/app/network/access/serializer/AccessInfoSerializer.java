/*
 * Converts AccessInfo to and from a structured form through a two-element descriptor. Index 0 is
 * packages, a list handled through PackageSerializer, and index 1 is subscription, handled through
 * SubscriptionSerializer. Decoding either reads both elements in order or loops over the indexes
 * the decoder reports. Each element read sets one bit of seenMask, which goes into the AccessInfo
 * constructor along with the values. Encoding writes both elements in index order, and the shared
 * INSTANCE and static descriptor serve both directions.
 */
package app.network.access.serializer;

import com.welvania.iptv.api.models.access.AccessInfo;

import h1.b.i.p;
import h1.b.j.d;
import h1.b.k.e;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;
import h1.b.l.q.n;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class AccessInfoSerializer implements v {
    public static final AccessInfoSerializer INSTANCE = new AccessInfoSerializer();
    /**
     * The names are listed in the same order as indexes 0 and 1 used by d, e and b, and these must
     * stay aligned.
     */
    public static final p descriptor;

    static {
        w0 w = new w0("com.welvania.iptv.api.models.access.AccessInfo", INSTANCE, 2);
        w.h("packages", false);
        w.h("subscription", false);
        descriptor = w;
    }

    @Override
    public Object d(h1.b.j.c decoder) {
        p descriptor = AccessInfoSerializer.descriptor;
        h1.b.j.a composite = decoder.d(descriptor);
        boolean sequential = composite.o();
        Object packages = null;
        Object subscription;
        // Bit mask of the elements that were read
        int seenMask;
        if (sequential) {
            packages = composite.j(descriptor, 0, new e<>(g1.n.q.a.e1.m.s1.a.B0(PackageSerializer.INSTANCE)), null);
            subscription = composite.j(descriptor, 1, SubscriptionSerializer.INSTANCE, null);
            // 3 sets bits 0 and 1, marking both packages and subscription as read.
            seenMask = 3;
        } else {
            subscription = null;
            seenMask = 0;
            int readMore = 1;
            while (readMore != 0) {
                // -1 ends the loop, and 0 or 1 reads that element while passing in the value read
                // so far. A body holding only subscription ends with seenMask 2 and packages still
                // null.
                int index = composite.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        subscription = composite.j(descriptor, 1, SubscriptionSerializer.INSTANCE, subscription);
                        seenMask |= 2;
                        continue;
                    }
                    packages = composite.j(descriptor, 0, new e<>(g1.n.q.a.e1.m.s1.a.B0(PackageSerializer.INSTANCE)), packages);
                    seenMask |= 1;
                    continue;
                }
                readMore = 0;
            }
        }
        composite.q(descriptor);
        return new AccessInfo(seenMask, (List) packages, (AccessInfo.Subscription) subscription);
    }

    @Override
    public void e(d encoder, Object value) {
        AccessInfo info = (AccessInfo) value;
        p descriptor = AccessInfoSerializer.descriptor;
        h1.b.j.b output = ((n) encoder).b(descriptor);
        e packagesSerializer = new e<>(g1.n.q.a.e1.m.s1.a.B0(PackageSerializer.INSTANCE));
        List<AccessInfo.Package> packages = info.packages;
        n jsonOutput = (n) output;
        jsonOutput.m(descriptor, 0, packagesSerializer, packages);
        jsonOutput.m(descriptor, 1, SubscriptionSerializer.INSTANCE, info.subscription);
        jsonOutput.s(descriptor);
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Entries follow descriptor order: the packages list first, then subscription.
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(new e<>(g1.n.q.a.e1.m.s1.a.B0(PackageSerializer.INSTANCE))), g1.n.q.a.e1.m.s1.a.B0(SubscriptionSerializer.INSTANCE)};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
