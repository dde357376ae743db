/*
 * Converts AccessInfo.Subscription to and from a structured form with three string elements:
 * creationTime at index 0, id at 1 and status at 2. When the decoder allows it, decoding reads all
 * three in order. Otherwise it loops over the reported indexes, sets one bit of seenMask per
 * element read, and passes the mask with the values to the Subscription constructor. Encoding
 * writes the three fields in index order, and AccessInfoSerializer uses INSTANCE for its element
 * at index 1.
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

public final class SubscriptionSerializer implements v {
    public static final SubscriptionSerializer INSTANCE = new SubscriptionSerializer();
    /**
     * The listed names fix indexes 0 to 2, which d, e and b rely on.
     */
    public static final p descriptor;

    static {
        w0 w = new w0("com.welvania.iptv.api.models.access.AccessInfo.Subscription", INSTANCE, 3);
        w.h("creationTime", false);
        w.h("id", false);
        w.h("status", false);
        descriptor = w;
    }

    @Override
    public Object d(h1.b.j.c decoder) {
        p descriptor = SubscriptionSerializer.descriptor;
        h1.b.j.a composite = decoder.d(descriptor);
        boolean sequential = composite.o();
        Object creationTime = null;
        Object id;
        Object status;
        // Bit mask of the elements that were read
        int seenMask;
        if (sequential) {
            i1_2 stringSerializer = i1_2.b;
            creationTime = composite.j(descriptor, 0, stringSerializer, null);
            id = composite.j(descriptor, 1, stringSerializer, null);
            status = composite.j(descriptor, 2, stringSerializer, null);
            // 7 is binary 111, marking all three elements as read.
            seenMask = 7;
        } else {
            id = null;
            status = null;
            seenMask = 0;
            int readMore = 1;
            while (readMore != 0) {
                int index = composite.n(descriptor);
                // -1 ends the loop, and any index above 2 throws UnknownFieldException. Reading
                // only creationTime and status gives seenMask 1 | 4 = 5, with id left null.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            status = composite.j(descriptor, 2, i1_2.b, status);
                            seenMask |= 4;
                            continue;
                        }
                        id = composite.j(descriptor, 1, i1_2.b, id);
                        seenMask |= 2;
                        continue;
                    }
                    creationTime = composite.j(descriptor, 0, i1_2.b, creationTime);
                    seenMask |= 1;
                    continue;
                }
                readMore = 0;
            }
        }
        composite.q(descriptor);
        // Arguments follow descriptor order: creationTime, then id, then status.
        return new AccessInfo.Subscription(seenMask, (String) creationTime, (String) id, (String) status);
    }

    @Override
    public void e(d encoder, Object value) {
        AccessInfo.Subscription subscription = (AccessInfo.Subscription) value;
        p descriptor = SubscriptionSerializer.descriptor;
        h1.b.j.b output = ((n) encoder).b(descriptor);
        i1_2 stringSerializer = i1_2.b;
        String creationTime = subscription.creationTime;
        n jsonOutput = (n) output;
        jsonOutput.m(descriptor, 0, stringSerializer, creationTime);
        jsonOutput.m(descriptor, 1, stringSerializer, subscription.id);
        jsonOutput.m(descriptor, 2, stringSerializer, subscription.status);
        jsonOutput.s(descriptor);
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Slot i holds the serializer for element i, and all three are built from the same string
        // serializer.
        h1.b.b[] serializers = new h1.b.b[3];
        i1_2 stringSerializer = i1_2.b;
        serializers[0] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[1] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        serializers[2] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        return serializers;
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
