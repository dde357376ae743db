/*
 * Converts Crew objects to and from a four-field structure (id, name, job and department at
 * indexes 0 to 3) through the shared INSTANCE and the static descriptor built in the static block.
 * d reads the fields into locals, records which indexes arrived in a mask and passes both to the
 * Crew constructor. e writes each field unless it holds its default value. The index of each field
 * must agree across the descriptor, d, e and b.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.Crew;

import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

public final class CrewSerializer implements v {
  /**
   * Built once in the static block and passed to every input and output call, so indexes 0 to 3
   * line up with the names id, name, job and department in that order.
   */
  public static final h1.b.i.p descriptor;
  public static final CrewSerializer INSTANCE;
  
  static {
    CrewSerializer crewSerializer = new CrewSerializer();
    INSTANCE = crewSerializer;
    // The count 4 must equal the number of h calls below and the length of the array returned by
    // b.
    w0 w0 = new w0("com.melvetia.tmdb.Crew", crewSerializer, 4);
    w0.h("id", true);
    w0.h("name", true);
    w0.h("job", true);
    w0.h("department", true);
    descriptor = w0;
  }
  
  @Override
  public Object d(h1.b.j.c decoder) {
    // bit set of the fields that were read
    int mask;
    g1.j.b.h.e(decoder, "decoder");
    h1.b.i.p desc = descriptor;
    h1.b.j.a input = decoder.d(desc);
    Object id;
    Object name;
    Object job;
    Object department;
    // When input.o() is true, the four fields are read once each in index order with no loop, and
    // mask is set to 15 (0x1|0x2|0x4|0x8).
    if (input.o()) {
      id = input.j(desc, 0, m0.b, null);
      i1_2 stringSerializer = i1_2.b;
      name = input.j(desc, 1, stringSerializer, null);
      job = input.j(desc, 2, stringSerializer, null);
      department = input.j(desc, 3, stringSerializer, null);
      mask = 15;
    } else {
      boolean reading = true;
      mask = 0;
      job = null;
      name = null;
      id = null;
      department = null;
      // Otherwise indexes come one at a time from input.n until it returns -1, and each known
      // index stores its value and sets its bit. A stream carrying only name and job ends with
      // mask 0x2|0x4 = 6. The value already held for that index, or null, is passed as the last
      // argument of j.
      while (reading) {
        int index = input.n(desc);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  // Any index other than 0 to 3 or -1 stops decoding with an UnknownFieldException
                  // carrying that index.
                  throw new UnknownFieldException(index);
                }
                department = input.j(desc, 3, i1_2.b, department);
                mask |= 0x8;
              } else {
                job = input.j(desc, 2, i1_2.b, job);
                mask |= 0x4;
              } 
            } else {
              name = input.j(desc, 1, i1_2.b, name);
              mask |= 0x2;
            } 
          } else {
            id = input.j(desc, 0, m0.b, id);
            mask |= 0x1;
          } 
          continue;
        } 
        reading = false;
      } 
    } 
    // Called on both paths before the Crew is built; fields never read stay null, with their bits
    // clear in mask.
    input.q(desc);
    return new Crew(mask, (Long)id, (String)name, (String)job, (String)department);
  }
  
  @Override
  public void e(h1.b.j.d encoder, Object value) {
    Crew crew = (Crew)value;
    g1.j.b.h.e(encoder, "encoder");
    g1.j.b.h.e(crew, "value");
    h1.b.i.p desc = descriptor;
    h1.b.j.b structure = ((h1.b.l.q.n)encoder).b(desc);
    g1.j.b.h.e(crew, "self");
    g1.j.b.h.e(structure, "output");
    g1.j.b.h.e(desc, "serialDesc");
    h1.b.l.q.n output = (h1.b.l.q.n)structure;
    Long personId;
    boolean encodeId;
    // id is skipped only when output.t(desc, 0) is false and personId is non-null and equal to 0;
    // a null personId is still written.
    if (!output.t(desc, 0) && (personId = crew.personId) != null && personId.longValue() == 0L) {
      encodeId = false;
    } else {
      encodeId = true;
    } 
    if (encodeId)
      output.m(desc, 0, m0.b, crew.personId); 
    // The three string fields share one rule: each is written when output.t for its index is true,
    // or when g1.j.b.h.a returns false for the value and the empty string.
    if (output.t(desc, 1) || 
      !g1.j.b.h.a(crew.name, ""))
      output.m(desc, 1, i1_2.b, crew.name); 
    if (output.t(desc, 2) || 
      !g1.j.b.h.a(crew.job, ""))
      output.m(desc, 2, i1_2.b, crew.job); 
    if (output.t(desc, 3) || 
      !g1.j.b.h.a(crew.department, ""))
      output.m(desc, 3, i1_2.b, crew.department); 
    // Called once, after every field write, on the structure obtained from encoder.b.
    output.s(desc);
  }
  
  @Override
  public h1.b.i.p a() {
    return descriptor;
  }
  
  @Override
  public h1.b.b<?>[] c() {
    return x0_2.a;
  }
  
  @Override
  public h1.b.b<?>[] b() {
    // One entry per field in index order, each passed through B0: m0.b for id and i1_2.b for the
    // three strings, matching the serializers used for the same indexes in d and e.
    return new h1.b.b[] { g1.n.q.a.e1.m.s1.a.B0(m0.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b) };
  }
}
