/*
 * Converts a DralatraSeries to and from a structured format through the kotlinx.serialization
 * interfaces; its twelve properties are six Integers, five Strings and one List<Data>. A single
 * static INSTANCE owns the descriptor that maps the twelve keys to indices 0 to 11, and b(), d and
 * e all address properties by those indices. Reading in d builds the result from whatever
 * properties arrive, recording them in a bit mask passed to the constructor, while e writes each
 * property under a per-index test. List elements go through DataSerializer.INSTANCE in both
 * directions.
 */
package app.api.models.series.serializers;

import com.welvania.iptv.api.models.dralatra.series.DralatraSeries;
import com.welvania.iptv.api.models.dralatra.series.Data;

import h1.b.k.c0;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class DralatraSeriesSerializer implements v {

    public static final DralatraSeriesSerializer INSTANCE;
    public static final h1.b.i.p DESCRIPTOR;

    static {
        // The serializer is created before the descriptor and passed into it, so both static
        // fields refer to the same object.
        DralatraSeriesSerializer serializer = new DralatraSeriesSerializer();
        INSTANCE = serializer;
        // The order of the h calls below fixes indices 0 to 11; reordering them without changing
        // d, e and b() would put values into the wrong properties.
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.dralatra.series.DralatraSeries", serializer, 12);
        serialDescriptor.h("current_page", true);
        serialDescriptor.h("data", true);
        serialDescriptor.h("first_page_url", true);
        serialDescriptor.h("from", true);
        serialDescriptor.h("last_page", true);
        serialDescriptor.h("last_page_url", true);
        serialDescriptor.h("next_page_url", true);
        serialDescriptor.h("path", true);
        serialDescriptor.h("per_page", true);
        serialDescriptor.h("prev_page_url", true);
        serialDescriptor.h("to", true);
        serialDescriptor.h("total", true);
        DESCRIPTOR = serialDescriptor;
    }

    // Reads a DralatraSeries page; the returned mask tells which properties were present.
    @Override
    public Object d(h1.b.j.c decoder) {
        Object data;
        Object total;
        Object to;
        Object prevPageUrl;
        Object perPage;
        Object path;
        Object nextPageUrl;
        Object lastPageUrl;
        Object lastPage;
        Object from;
        Object firstPageUrl;
        Object currentPage;
        g1.j.b.h.e(decoder, "decoder");
        h1.b.i.p descriptor = DESCRIPTOR;
        h1.b.j.a input = decoder.d(descriptor);
        // Only a starting value; both branches assign seen before it is passed to the constructor.
        int seen = 1;
        Object decodedCurrentPage = null;
        // On this path every property is read once, in index order, so all 12 bits are reported
        // present: 4095 is 2^12 - 1.
        if (input.o()) {
            c0 intSerializer = c0.b;
            currentPage = input.j(descriptor, 0, intSerializer, null);
            // The list is read with B rather than j, using a list serializer over
            // DataSerializer.INSTANCE, the same element serializer that e and b() use for index 1.
            Object list = input.B(descriptor, 1, new h1.b.k.e<>(DataSerializer.INSTANCE), null);
            i1_2 stringSerializer = i1_2.b;
            firstPageUrl = input.j(descriptor, 2, stringSerializer, null);
            from = input.j(descriptor, 3, intSerializer, null);
            lastPage = input.j(descriptor, 4, intSerializer, null);
            lastPageUrl = input.j(descriptor, 5, stringSerializer, null);
            nextPageUrl = input.j(descriptor, 6, stringSerializer, null);
            path = input.j(descriptor, 7, stringSerializer, null);
            perPage = input.j(descriptor, 8, intSerializer, null);
            prevPageUrl = input.j(descriptor, 9, stringSerializer, null);
            to = input.j(descriptor, 10, intSerializer, null);
            total = input.j(descriptor, 11, intSerializer, null);
            data = list;
            seen = 4095;
        } else {
            Object decodedData = null;
            Object decodedFirstPageUrl = null;
            Object decodedFrom = null;
            Object decodedLastPage = null;
            Object decodedLastPageUrl = null;
            Object decodedNextPageUrl = null;
            Object decodedPath = null;
            Object decodedPerPage = null;
            Object decodedPrevPageUrl = null;
            Object decodedTo = null;
            Object decodedTotal = null;
            // Each index sets bit 1 << index. Example: input holding only data, path and total
            // gives 2 | 128 | 2048 = 2178, and every absent property stays null.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop; any index outside 0 to 11 throws
                // UnknownFieldException.
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The previously decoded value is passed back as the last argument, so a
                        // repeated key replaces the earlier value and its bit stays set.
                        decodedCurrentPage = input.j(descriptor, 0, c0.b, decodedCurrentPage);
                        mask |= 1;
                        continue;
                    case 1:
                        decodedData = input.B(descriptor, 1, new h1.b.k.e<>(DataSerializer.INSTANCE), decodedData);
                        mask |= 2;
                        continue;
                    case 2:
                        decodedFirstPageUrl = input.j(descriptor, 2, i1_2.b, decodedFirstPageUrl);
                        mask |= 4;
                        continue;
                    case 3:
                        decodedFrom = input.j(descriptor, 3, c0.b, decodedFrom);
                        mask |= 8;
                        continue;
                    case 4:
                        decodedLastPage = input.j(descriptor, 4, c0.b, decodedLastPage);
                        mask |= 16;
                        continue;
                    case 5:
                        decodedLastPageUrl = input.j(descriptor, 5, i1_2.b, decodedLastPageUrl);
                        mask |= 32;
                        continue;
                    case 6:
                        decodedNextPageUrl = input.j(descriptor, 6, i1_2.b, decodedNextPageUrl);
                        mask |= 64;
                        continue;
                    case 7:
                        decodedPath = input.j(descriptor, 7, i1_2.b, decodedPath);
                        mask |= 128;
                        continue;
                    case 8:
                        decodedPerPage = input.j(descriptor, 8, c0.b, decodedPerPage);
                        mask |= 256;
                        continue;
                    case 9:
                        decodedPrevPageUrl = input.j(descriptor, 9, i1_2.b, decodedPrevPageUrl);
                        mask |= 512;
                        continue;
                    case 10:
                        decodedTo = input.j(descriptor, 10, c0.b, decodedTo);
                        mask |= 1024;
                        continue;
                    case 11:
                        decodedTotal = input.j(descriptor, 11, c0.b, decodedTotal);
                        mask |= 2048;
                        // This break leaves only the switch, so the while loop goes on exactly as
                        // after the continue used in the other cases.
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Copies the loop results into the variables shared with the in-order path, so one
            // constructor call serves both branches.
            total = decodedTotal;
            to = decodedTo;
            prevPageUrl = decodedPrevPageUrl;
            perPage = decodedPerPage;
            path = decodedPath;
            nextPageUrl = decodedNextPageUrl;
            lastPageUrl = decodedLastPageUrl;
            lastPage = decodedLastPage;
            from = decodedFrom;
            firstPageUrl = decodedFirstPageUrl;
            currentPage = decodedCurrentPage;
            data = decodedData;
            seen = mask;
        }
        // Runs on both paths once all properties are read, before the object is built.
        input.q(descriptor);
        // The mask goes in as the first argument; each cast follows the serializer used for that
        // index: Integer for c0.b, String for i1_2.b and List<Data> for the list.
        return new DralatraSeries(seen, (Integer) currentPage, (List<Data>) data, (String) firstPageUrl, (Integer) from, (Integer) lastPage, (String) lastPageUrl, (String) nextPageUrl, (String) path, (Integer) perPage, (String) prevPageUrl, (Integer) to, (Integer) total);
    }

    // The serial descriptor.
    @Override
    public h1.b.i.p a() {
        return DESCRIPTOR;
    }

    // Writes a DralatraSeries page; properties still at their default value are skipped.
    @Override
    public void e(h1.b.j.d encoder, Object value) {
        DralatraSeries dralatraSeries = (DralatraSeries) value;
        g1.j.b.h.e(encoder, "encoder");
        g1.j.b.h.e(dralatraSeries, "value");
        h1.b.i.p descriptor = DESCRIPTOR;
        h1.b.j.b structure = ((h1.b.l.q.n) encoder).b(descriptor);
        g1.j.b.h.e(dralatraSeries, "self");
        g1.j.b.h.e(structure, "output");
        g1.j.b.h.e(descriptor, "serialDesc");
        h1.b.l.q.n output = (h1.b.l.q.n) structure;
        // Each block below follows one rule: property i is written when output.t(descriptor, i)
        // returns true or its value fails the comparison with its default, 0 for the Integers and
        // "" for the Strings; the ternary only turns that condition into a boolean.
        if ((!output.t(descriptor, 0) && g1.j.b.h.a(dralatraSeries.currentPage, 0)) ? false : true) {
            output.m(descriptor, 0, c0.b, dralatraSeries.currentPage);
        }
        // The default list is compared with EmptyList.INSTANCE by equals, so any empty list also counts
        // as the default and is skipped.
        if ((!output.t(descriptor, 1) && g1.j.b.h.a(dralatraSeries.data, EmptyList.INSTANCE)) ? false : true) {
            // The list is written with n rather than m, matching B rather than j on the read side;
            // every other property uses m.
            output.n(descriptor, 1, new h1.b.k.e<>(DataSerializer.INSTANCE), dralatraSeries.data);
        }
        if ((!output.t(descriptor, 2) && g1.j.b.h.a(dralatraSeries.firstPageUrl, "")) ? false : true) {
            output.m(descriptor, 2, i1_2.b, dralatraSeries.firstPageUrl);
        }
        if ((!output.t(descriptor, 3) && g1.j.b.h.a(dralatraSeries.from, 0)) ? false : true) {
            output.m(descriptor, 3, c0.b, dralatraSeries.from);
        }
        if ((!output.t(descriptor, 4) && g1.j.b.h.a(dralatraSeries.lastPage, 0)) ? false : true) {
            output.m(descriptor, 4, c0.b, dralatraSeries.lastPage);
        }
        if ((!output.t(descriptor, 5) && g1.j.b.h.a(dralatraSeries.lastPageUrl, "")) ? false : true) {
            output.m(descriptor, 5, i1_2.b, dralatraSeries.lastPageUrl);
        }
        if ((!output.t(descriptor, 6) && g1.j.b.h.a(dralatraSeries.nextPageUrl, "")) ? false : true) {
            output.m(descriptor, 6, i1_2.b, dralatraSeries.nextPageUrl);
        }
        if ((!output.t(descriptor, 7) && g1.j.b.h.a(dralatraSeries.path, "")) ? false : true) {
            output.m(descriptor, 7, i1_2.b, dralatraSeries.path);
        }
        if ((!output.t(descriptor, 8) && g1.j.b.h.a(dralatraSeries.perPage, 0)) ? false : true) {
            output.m(descriptor, 8, c0.b, dralatraSeries.perPage);
        }
        if ((!output.t(descriptor, 9) && g1.j.b.h.a(dralatraSeries.prevPageUrl, "")) ? false : true) {
            output.m(descriptor, 9, i1_2.b, dralatraSeries.prevPageUrl);
        }
        if ((!output.t(descriptor, 10) && g1.j.b.h.a(dralatraSeries.to, 0)) ? false : true) {
            output.m(descriptor, 10, c0.b, dralatraSeries.to);
        }
        // Written in the opposite form, (t or not default) ? true : false, which is the same test
        // as the blocks above.
        if ((output.t(descriptor, 11) || !g1.j.b.h.a(dralatraSeries.total, 0)) ? true : false) {
            output.m(descriptor, 11, c0.b, dralatraSeries.total);
        }
        // Called once after all twelve checks, whether or not anything was written.
        output.s(descriptor);
    }

    // Serializers of the properties, in declaration order.
    @Override // h1.b.k.v
    public h1.b.b<?>[] b() {
        // Every entry except the Data list is wrapped by B0; positions must follow the descriptor
        // indices, so position 1 is the list and position 11 is total.
        c0 intSerializer = c0.b;
        i1_2 stringSerializer = i1_2.b;
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(intSerializer), new h1.b.k.e<>(DataSerializer.INSTANCE), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(intSerializer), g1.n.q.a.e1.m.s1.a.B0(intSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(intSerializer), g1.n.q.a.e1.m.s1.a.B0(stringSerializer), g1.n.q.a.e1.m.s1.a.B0(intSerializer), g1.n.q.a.e1.m.s1.a.B0(intSerializer)};
    }

    // Serializers of the type parameters: none.
    @Override // h1.b.k.v
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
