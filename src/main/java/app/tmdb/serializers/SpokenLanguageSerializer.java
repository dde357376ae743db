/*
 * Converts a SpokenLanguage to and from a structure of three string fields, english_name,
 * iso_639_1 and name, at indices 0, 1 and 2. The static block builds the one descriptor that both
 * d and e open their structure with. d collects whichever fields arrive and passes a bitmask of
 * them, with the values, to the SpokenLanguage constructor. e writes each field unless the check
 * above it skips it.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.SpokenLanguage;

import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * This class serializes [SpokenLanguage] by omitting default values.
 */

public final class SpokenLanguageSerializer implements v {
  public static final SpokenLanguageSerializer INSTANCE = new SpokenLanguageSerializer();

  public static final h1.b.i.p descriptor;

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
    // One entry per field index, all three built from the same i1_2.b argument.
    h1.b.b[] serializers = new h1.b.b[3];
    serializers[0] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[1] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[2] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    return serializers;
  }

  @Override
  public Object d(h1.b.j.c decoder) {
    int i;
    Object englishName;
    Object iso;
    Object name;
    g1.j.b.h.e(decoder, "decoder");
    h1.b.i.p desc = descriptor;
    h1.b.j.a input = decoder.d(desc);
    // When o() is true, each field is read once in index order, so the mask is 7, with bits 1, 2
    // and 4 all set.
    if (input.o()) {
      englishName = input.j(desc, 0, i1_2.b, null);
      iso = input.j(desc, 1, i1_2.b, null);
      name = input.j(desc, 2, i1_2.b, null);
      i = 7;
    } else {
      i = 0;
      englishName = null;
      iso = null;
      name = null;
      boolean reading = true;
      while (reading) {
        // Fields may come in any order or be absent. -1 ends the loop, and an index outside 0 to 2
        // throws UnknownFieldException. For example, input holding only iso_639_1 sets the mask to
        // 2 and leaves englishName and name null.
        int index = input.n(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          englishName = input.j(desc, 0, i1_2.b, englishName);
          i |= 1;
        } else if (index == 1) {
          iso = input.j(desc, 1, i1_2.b, iso);
          i |= 2;
        } else if (index != 2) {
          throw new UnknownFieldException(index);
        } else {
          name = input.j(desc, 2, i1_2.b, name);
          i |= 4;
        }
      }
    }
    input.q(desc);
    return new SpokenLanguage(i, (String) englishName, (String) iso, (String) name);
  }

  @Override
  public void e(h1.b.j.d encoder, Object value) {
    SpokenLanguage spokenLanguage = (SpokenLanguage) value;
    g1.j.b.h.e(encoder, "encoder");
    g1.j.b.h.e(spokenLanguage, "value");
    h1.b.i.p desc = descriptor;
    // The cast throws ClassCastException for any encoder that is not an h1.b.l.q.n.
    h1.b.l.q.n output = (h1.b.l.q.n) ((h1.b.l.q.n) encoder).b(desc);
    // Each string is omitted when equal to ""; a null value is still written.
    if (output.t(desc, 0) || !g1.j.b.h.a(spokenLanguage.englishName, "")) {
      output.m(desc, 0, i1_2.b, spokenLanguage.englishName);
    }
    if (output.t(desc, 1) || !g1.j.b.h.a(spokenLanguage.iso639_1, "")) {
      output.m(desc, 1, i1_2.b, spokenLanguage.iso639_1);
    }
    if (output.t(desc, 2) || !g1.j.b.h.a(spokenLanguage.name, "")) {
      output.m(desc, 2, i1_2.b, spokenLanguage.name);
    }
    output.s(desc);
  }

  static {
    w0 w0Var = new w0("com.melvetia.tmdb.SpokenLanguage", INSTANCE, 3);
    w0Var.h("english_name", true);
    w0Var.h("iso_639_1", true);
    w0Var.h("name", true);
    descriptor = w0Var;
  }
}
