/*
 * Serializes CreatedBy through four slots: 0 id and 3 gender both use the Long serializer m0.b,
 * while 1 credit_id and 2 name use i1_2.b. d decodes into locals plus a bit mask and then builds
 * CreatedBy, e writes each slot unless t is false and the value is its default, and the static
 * descriptor ties the names to those indices.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.CreatedBy;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * see: CreatedBy.class
 */
public final class CreatorSerializer implements v {

    public static final CreatorSerializer instance = new CreatorSerializer();
    /** The same instance under the name the other serializers and the model use. */
    public static final CreatorSerializer INSTANCE = instance;
    public static final p descriptor;

    @Override
    public Object d(h1.b.j.c decoder) {
        h.e(decoder, "decoder");
        p desc = a();
        h1.b.j.a inputSession = decoder.d(desc);
        Object gender = null;
        Object name = null;
        Object creditId = null;
        // one bit per decoded field
        int seenFields = 0;
        Object id = null;
        // When o() is true, the four slots are read in order and the mask is 15. Otherwise each
        // index from n() sets its own bit, so credit_id and gender alone give 2 | 8 = 10.
        if (inputSession.o()) {
            id = inputSession.j(desc, 0, m0.b, null);
            creditId = inputSession.j(desc, 1, i1_2.b, null);
            name = inputSession.j(desc, 2, i1_2.b, null);
            gender = inputSession.j(desc, 3, m0.b, null);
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
                    creditId = inputSession.j(desc, 1, i1_2.b, creditId);
                    seenFields |= 2;
                } else if (index == 2) {
                    name = inputSession.j(desc, 2, i1_2.b, name);
                    seenFields |= 4;
                } else if (index != 3) {
                    throw new UnknownFieldException(index);
                } else {
                    gender = inputSession.j(desc, 3, m0.b, gender);
                    seenFields |= 8;
                }
            }
        }
        inputSession.q(desc);
        // The constructor takes mask, id, credit_id, name and gender in that order; credit_id and
        // name are both Strings, and id and gender are both Longs, so swapping either pair here
        // would still compile.
        return new CreatedBy(seenFields, (Long) id, (String) creditId, (String) name, (Long) gender);
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        CreatedBy createdBy = (CreatedBy) value;
        h.e(encoder, "encoder");
        h.e(createdBy, "value");
        p desc = a();
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(desc);
        h.e(createdBy, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        h1.b.l.q.n outputSession = (h1.b.l.q.n) output;
        // Both Long slots follow one rule: a slot is omitted only for a non-null 0 while t is
        // false, so a gender of 0 is dropped but a null gender is written.
        if (outputSession.t(desc, 0) || createdBy.personId == null || createdBy.personId != 0L) {
            outputSession.m(desc, 0, m0.b, createdBy.personId);
        }
        if (outputSession.t(desc, 1) || !h.a(createdBy.creditId, "")) {
            outputSession.m(desc, 1, i1_2.b, createdBy.creditId);
        }
        if (outputSession.t(desc, 2) || !h.a(createdBy.name, "")) {
            outputSession.m(desc, 2, i1_2.b, createdBy.name);
        }
        if (outputSession.t(desc, 3) || createdBy.gender == null || createdBy.gender != 0L) {
            outputSession.m(desc, 3, m0.b, createdBy.gender);
        }
        outputSession.s(desc);
    }

    static {
        // Descriptor names in slot order; the count 4 matches the four names and the four branches
        // in d and e.
        w0 serialClassDesc = new w0("com.melvetia.tmdb.CreatedBy", instance, 4);
        serialClassDesc.h("id", true);
        serialClassDesc.h("credit_id", true);
        serialClassDesc.h("name", true);
        serialClassDesc.h("gender", true);
        descriptor = serialClassDesc;
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        // Per-slot serializers in index order (Long, String, String, Long), each passed through
        // B0, mirroring the reads in d.
        return new h1.b.b[] {g1.n.q.a.e1.m.s1.a.B0(m0.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(m0.b)};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
