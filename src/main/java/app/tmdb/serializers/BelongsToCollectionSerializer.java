/*
 * Converts BelongsToCollection values through four slots: 0 is id, a Long handled by m0.b, then
 * name, poster_path and backdrop_path are Strings handled by i1_2.b. Decoding collects values and
 * a presence mask and then calls the model's constructor once. Encoding leaves a slot out only
 * when t is false for it and the value matches the default tested there. Both directions share the
 * descriptor built in the static block, which a returns.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.BelongsToCollection;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * see: BelongsToCollection.class
 */
public final class BelongsToCollectionSerializer implements v {

    public static final BelongsToCollectionSerializer instance = new BelongsToCollectionSerializer();
    /** The same instance under the name MovieContentSerializer and the model use, typed for
     * MovieContentSerializer's generic decode calls. */
    @SuppressWarnings("unchecked")
    public static final kotlinx.serialization.KSerializer<com.melvetia.tmdb.BelongsToCollection> INSTANCE = (kotlinx.serialization.KSerializer) instance;
    public static final p descriptor;

    @Override
    public Object d(h1.b.j.c decoder) {
        h.e(decoder, "decoder");
        p desc = a();
        h1.b.j.a inputSession = decoder.d(desc);
        Object id = null;
        Object name = null;
        Object posterPath = null;
        Object backdropPath = null;
        // one bit per decoded field
        int seenFields = 0;
        // The fast path reads slots 0 to 3 in order and sets all four bits at once, 15 being
        // binary 1111. The loop path may meet slots in any order or not at all; for example, only
        // name and backdrop_path give 2 | 8 = 10.
        if (inputSession.o()) {
            id = inputSession.j(desc, 0, m0.b, null);
            name = inputSession.j(desc, 1, i1_2.b, null);
            posterPath = inputSession.j(desc, 2, i1_2.b, null);
            backdropPath = inputSession.j(desc, 3, i1_2.b, null);
            seenFields = 15;
        } else {
            boolean resume = true;
            while (resume) {
                int index = inputSession.n(desc);
                if (index == -1) {
                    resume = false;
                } else if (index == 0) {
                    id = inputSession.j(desc, 0, m0.b, id);
                    seenFields |= 1;
                } else if (index == 1) {
                    name = inputSession.j(desc, 1, i1_2.b, name);
                    seenFields |= 2;
                } else if (index == 2) {
                    posterPath = inputSession.j(desc, 2, i1_2.b, posterPath);
                    seenFields |= 4;
                } else if (index != 3) {
                    // -1 ends the loop and indices 0 to 2 are handled above, so any index other
                    // than 3 is rejected and the final else handles only 3.
                    throw new UnknownFieldException(index);
                } else {
                    backdropPath = inputSession.j(desc, 3, i1_2.b, backdropPath);
                    seenFields |= 8;
                }
            }
        }
        inputSession.q(desc);
        // Values that were not seen stay null, so a collection without poster_path reaches the
        // constructor with null there and bit 4 clear.
        return new BelongsToCollection(seenFields, (Long) id, (String) name, (String) posterPath, (String) backdropPath);
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        BelongsToCollection belongsToCollection = (BelongsToCollection) value;
        h.e(encoder, "encoder");
        h.e(belongsToCollection, "value");
        p desc = a();
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(desc);
        h.e(belongsToCollection, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        h1.b.l.q.n outputSession = (h1.b.l.q.n) output;
        // An id of 0 is left out when t is false, but a null id is still written; the three
        // strings are left out when h.a matches them to "" and t is false.
        if (outputSession.t(desc, 0) || belongsToCollection.collectionId == null || belongsToCollection.collectionId != 0L) {
            outputSession.m(desc, 0, m0.b, belongsToCollection.collectionId);
        }
        if (outputSession.t(desc, 1) || !h.a(belongsToCollection.name, "")) {
            outputSession.m(desc, 1, i1_2.b, belongsToCollection.name);
        }
        if (outputSession.t(desc, 2) || !h.a(belongsToCollection.posterPath, "")) {
            outputSession.m(desc, 2, i1_2.b, belongsToCollection.posterPath);
        }
        if (outputSession.t(desc, 3) || !h.a(belongsToCollection.backdropPath, "")) {
            outputSession.m(desc, 3, i1_2.b, belongsToCollection.backdropPath);
        }
        outputSession.s(desc);
    }

    static {
        // Slot names follow the indices 0 to 3 used in d and e; inserting or reordering a name
        // without renumbering those calls would pair values with the wrong name.
        w0 serialClassDesc = new w0("com.melvetia.tmdb.BelongsToCollection", instance, 4);
        serialClassDesc.h("id", true);
        serialClassDesc.h("name", true);
        serialClassDesc.h("poster_path", true);
        serialClassDesc.h("backdrop_path", true);
        descriptor = serialClassDesc;
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Per-slot serializers in index order, one Long and then three Strings, each passed
        // through B0.
        return new h1.b.b[] {g1.n.q.a.e1.m.s1.a.B0(m0.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b)};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
