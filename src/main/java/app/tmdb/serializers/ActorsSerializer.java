/*
 * Reads and writes Actors through three slots: 0 is id, a Long handled by m0.b, and 1 name and 2
 * profile_path are Strings handled by i1_2.b. d decodes into locals plus a bit mask and then
 * builds Actors once, e writes each slot unless it holds its default, and the static descriptor
 * ties the names to those indices.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.Actors;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * see: Actors.class
 */
public final class ActorsSerializer implements v {

    public static final ActorsSerializer instance = new ActorsSerializer();
    /** The same instance under the name the other serializers and the model use. */
    public static final ActorsSerializer INSTANCE = instance;
    public static final p descriptor;

    @Override
    public Object d(h1.b.j.c decoder) {
        h.e(decoder, "decoder");
        p desc = a();
        h1.b.j.a inputSession = decoder.d(desc);
        Object id = null;
        Object name = null;
        Object profilePath = null;
        // one bit per decoded field
        int seenFields = 0;
        // When o() is true, all slots are read once in order and the mask becomes 7 (binary 111).
        // Otherwise n() supplies indices in any order until -1, and each read ORs in its own bit,
        // so a payload with only id and profile_path ends with 1 | 4 = 5.
        if (inputSession.o()) {
            id = inputSession.j(desc, 0, m0.b, null);
            name = inputSession.j(desc, 1, i1_2.b, null);
            profilePath = inputSession.j(desc, 2, i1_2.b, null);
            seenFields = 7;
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
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    profilePath = inputSession.j(desc, 2, i1_2.b, profilePath);
                    seenFields |= 4;
                }
            }
        }
        inputSession.q(desc);
        // Slots that were never read stay null, and the mask goes to Actors as the first argument
        // alongside them.
        return new Actors(seenFields, (Long) id, (String) name, (String) profilePath);
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        Actors actors = (Actors) value;
        h.e(encoder, "encoder");
        h.e(actors, "value");
        p desc = a();
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(desc);
        h.e(actors, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        h1.b.l.q.n outputSession = (h1.b.l.q.n) output;
        // The id is skipped only when t(desc, 0) is false and the id is a non-null 0; null and any
        // other value, such as 287, are written. The string slots below have no null test, only
        // the h.a check against "".
        if (outputSession.t(desc, 0) || actors.personId == null || actors.personId != 0L) {
            outputSession.m(desc, 0, m0.b, actors.personId);
        }
        if (outputSession.t(desc, 1) || !h.a(actors.name, "")) {
            outputSession.m(desc, 1, i1_2.b, actors.name);
        }
        if (outputSession.t(desc, 2) || !h.a(actors.profilePath, "")) {
            outputSession.m(desc, 2, i1_2.b, actors.profilePath);
        }
        outputSession.s(desc);
    }

    static {
        // Names are added in slot order 0, 1, 2 to match the indices that d and e use, and the
        // count 3 given to w0 matches the three names.
        w0 serialClassDesc = new w0("com.melvetia.tmdb.Actors", instance, 3);
        serialClassDesc.h("id", true);
        serialClassDesc.h("name", true);
        serialClassDesc.h("profile_path", true);
        descriptor = serialClassDesc;
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        return new h1.b.b[] {g1.n.q.a.e1.m.s1.a.B0(m0.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b)};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
