/*
 * Serializes Credits as two list slots, 0 cast and 1 crew, each handled by an h1.b.k.e wrapper
 * around ActorsSerializer.instance or CrewSerializer.INSTANCE, so every list element goes through
 * those serializers. d collects both lists and a presence mask and builds Credits; e writes a list
 * unless t is false and Q accepts it.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.Credits;

import g1.j.b.h;

import h1.b.i.p;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * see: Credits.class
 */
public final class CreditsSerializer implements v {

    public static final CreditsSerializer instance = new CreditsSerializer();
    /** The same instance under the name MovieContentSerializer and the model use, typed for
     * MovieContentSerializer's generic decode calls. */
    @SuppressWarnings("unchecked")
    public static final kotlinx.serialization.KSerializer<com.melvetia.tmdb.Credits> INSTANCE = (kotlinx.serialization.KSerializer) instance;
    public static final p descriptor;

    @Override
    public Object d(h1.b.j.c decoder) {
        h.e(decoder, "decoder");
        p desc = a();
        h1.b.j.a inputSession = decoder.d(desc);
        Object cast = null;
        Object crew = null;
        // one bit per decoded field
        int seenFields = 0;
        // The fast path reads cast then crew and sets the mask to 3 (binary 11). In the loop, an
        // absent crew stays null and leaves the mask at 1.
        if (inputSession.o()) {
            // A new wrapper is created for every read and write, and b() builds its own as well,
            // so changing an element serializer means editing each of these places.
            cast = inputSession.j(desc, 0, new h1.b.k.e<>(ActorsSerializer.instance), null);
            crew = inputSession.j(desc, 1, new h1.b.k.e<>(CrewSerializer.INSTANCE), null);
            seenFields = 3;
        } else {
            boolean resume = true;
            while (resume) {
                int index = inputSession.n(desc);
                if (index == -1) {
                    resume = false;
                } else if (index == 0) {
                    cast = inputSession.j(desc, 0, new h1.b.k.e<>(ActorsSerializer.instance), cast);
                    seenFields |= 1;
                } else if (index != 1) {
                    throw new UnknownFieldException(index);
                } else {
                    crew = inputSession.j(desc, 1, new h1.b.k.e<>(CrewSerializer.INSTANCE), crew);
                    seenFields |= 2;
                }
            }
        }
        inputSession.q(desc);
        // The decoded values are cast to the raw List type, so their element types are not checked
        // here.
        return new Credits(seenFields, (List) cast, (List) crew);
    }

    @Override
    public void e(h1.b.j.d encoder, Object value) {
        Credits credits = (Credits) value;
        h.e(encoder, "encoder");
        h.e(credits, "value");
        p desc = a();
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(desc);
        h.e(credits, "self");
        h.e(output, "output");
        h.e(desc, "serialDesc");
        h1.b.l.q.n outputSession = (h1.b.l.q.n) output;
        // A list is skipped only when t(desc, 0) is false and b1.b.a.a.a.Q returns true for it;
        // crew follows the same rule on slot 1.
        if (outputSession.t(desc, 0) || !b1.b.a.a.a.Q(credits.cast)) {
            outputSession.m(desc, 0, new h1.b.k.e<>(ActorsSerializer.instance), credits.cast);
        }
        if (outputSession.t(desc, 1) || !b1.b.a.a.a.Q(credits.crew)) {
            outputSession.m(desc, 1, new h1.b.k.e<>(CrewSerializer.INSTANCE), credits.crew);
        }
        outputSession.s(desc);
    }

    static {
        // The two names, cast and crew, are added in slot order to match indices 0 and 1 in d and
        // e.
        w0 serialClassDesc = new w0("com.melvetia.tmdb.Credits", instance, 2);
        serialClassDesc.h("cast", true);
        serialClassDesc.h("crew", true);
        descriptor = serialClassDesc;
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        return new h1.b.b[] {g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(ActorsSerializer.instance)), g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(CrewSerializer.INSTANCE))};
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
