/*
 * Converts Actor objects to and from a structured format through the kotlinx.serialization
 * interfaces, using one shared INSTANCE whose descriptor registers a single property, "name", at
 * index 0. Reading builds a new Actor from a presence mask and the decoded name, and writing emits
 * the name only when the test in e passes. Index 0 is used by position in the descriptor, in b(),
 * in d and in e, so all four must change together.
 */
package app.api.models.series.serializers;

import com.welvania.iptv.api.models.dralatra.series.Actor;

import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

public final class ActorSerializer implements v {
    public static final ActorSerializer INSTANCE;
    public static final h1.b.i.p DESCRIPTOR;

    static {
        // The serializer is created first and handed to the descriptor, so DESCRIPTOR and INSTANCE
        // refer to the same object.
        ActorSerializer serializer = new ActorSerializer();
        INSTANCE = serializer;
        w0 serialDescriptor = new w0("com.welvania.iptv.api.models.dralatra.series.Actor", serializer, 1);
        serialDescriptor.h("name", true);
        DESCRIPTOR = serialDescriptor;
    }

    // Serializers of the properties: a nullable string for "name".
    @Override // h1.b.k.v
    public h1.b.b<?>[] b() {
        return new h1.b.b[]{g1.n.q.a.e1.m.s1.a.B0(i1_2.b)};
    }

    // Reads an Actor; the returned mask tells which properties were present.
    @Override
    public Object d(h1.b.j.c decoder) {
        String name;
        g1.j.b.h.e(decoder, "decoder");
        h1.b.i.p descriptor = DESCRIPTOR;
        h1.b.j.a input = decoder.d(descriptor);
        // Starts at 1 because the in-order path reads index 0 unconditionally and so reports the
        // name as present; the loop path replaces it with its own mask.
        int seen = 1;
        Object decodedName = null;
        // When input.o() is true the single property is read directly at index 0 without asking
        // the input for indices.
        if (input.o()) {
            name = (String) input.j(descriptor, 0, i1_2.b, null);
        } else {
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // An index of -1 ends the loop; if the name never arrives, the mask stays 0 and
                // the name stays null.
                int index = input.n(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // The value read so far is passed back as the last argument, so a repeated
                    // index 0 replaces it and bit 0 stays set.
                    decodedName = input.j(descriptor, 0, i1_2.b, decodedName);
                    mask |= 1;
                }
            }
            name = (String) decodedName;
            seen = mask;
        }
        // Runs on both paths, after the property is read and before the Actor is built.
        input.q(descriptor);
        return new Actor(seen, name);
    }

    // The serial descriptor.
    @Override
    public h1.b.i.p a() {
        return DESCRIPTOR;
    }

    // Writes an Actor; the name is skipped when it still has its default value.
    @Override
    public void e(h1.b.j.d encoder, Object value) {
        Actor actor = (Actor) value;
        g1.j.b.h.e(encoder, "encoder");
        g1.j.b.h.e(actor, "value");
        h1.b.i.p descriptor = DESCRIPTOR;
        h1.b.j.b structure = ((h1.b.l.q.n) encoder).b(descriptor);
        g1.j.b.h.e(actor, "self");
        g1.j.b.h.e(structure, "output");
        g1.j.b.h.e(descriptor, "serialDesc");
        h1.b.l.q.n output = (h1.b.l.q.n) structure;
        // The name is written when output.t reports true for index 0, or when the comparison with
        // "" fails; the comparison only decides when t returns false.
        if (output.t(descriptor, 0) || !g1.j.b.h.a(actor.name, "")) {
            output.m(descriptor, 0, i1_2.b, actor.name);
        }
        // Called whether or not the name was written.
        output.s(descriptor);
    }

    // Serializers of the type parameters: none.
    @Override // h1.b.k.v
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }
}
