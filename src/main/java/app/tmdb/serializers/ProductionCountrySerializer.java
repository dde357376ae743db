/*
 * Reads and writes ProductionCountry with two fields cast to String: iso_3166_1 at index 0 and
 * name at index 1. Decoding builds a two-bit presence mask and passes it first to the constructor.
 * Encoding skips a field only when output.t is false and its check against "" passes.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.ProductionCountry;

import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * This class serializes [ProductionCountry] by omitting default values.
 */

public final class ProductionCountrySerializer implements v {
  public static final ProductionCountrySerializer INSTANCE = new ProductionCountrySerializer();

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
    h1.b.b[] serializers = new h1.b.b[2];
    serializers[0] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[1] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    return serializers;
  }

  @Override
  public Object d(h1.b.j.c decoder) {
    int i;
    Object iso;
    Object name;
    g1.j.b.h.e(decoder, "decoder");
    h1.b.i.p desc = descriptor;
    h1.b.j.a input = decoder.d(desc);
    // When input.o() returns true, both indices are read in order and the mask is 3, bits 1 and 2.
    if (input.o()) {
      iso = input.j(desc, 0, i1_2.b, null);
      name = input.j(desc, 1, i1_2.b, null);
      i = 3;
    } else {
      i = 0;
      iso = null;
      name = null;
      boolean reading = true;
      // Otherwise the loop stops on -1, reads index 0 or 1, and throws UnknownFieldException on
      // anything else. For example, if only name arrives, the mask is 2 and iso stays null.
      while (reading) {
        int index = input.n(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          iso = input.j(desc, 0, i1_2.b, iso);
          i |= 1;
        } else if (index != 1) {
          throw new UnknownFieldException(index);
        } else {
          name = input.j(desc, 1, i1_2.b, name);
          i |= 2;
        }
      }
    }
    input.q(desc);
    return new ProductionCountry(i, (String) iso, (String) name);
  }

  @Override
  public void e(h1.b.j.d encoder, Object value) {
    ProductionCountry productionCountry = (ProductionCountry) value;
    g1.j.b.h.e(encoder, "encoder");
    g1.j.b.h.e(productionCountry, "value");
    h1.b.i.p desc = descriptor;
    h1.b.j.b composite = ((h1.b.l.q.n) encoder).b(desc);
    g1.j.b.h.e(productionCountry, "self");
    g1.j.b.h.e(composite, "output");
    g1.j.b.h.e(desc, "serialDesc");
    h1.b.l.q.n output = (h1.b.l.q.n) composite;
    // The Java field iso3166_1 is written under index 0, whose descriptor name is iso_3166_1.
    if (output.t(desc, 0) || !g1.j.b.h.a(productionCountry.iso3166_1, "")) {
      output.m(desc, 0, i1_2.b, productionCountry.iso3166_1);
    }
    if (output.t(desc, 1) || !g1.j.b.h.a(productionCountry.name, "")) {
      output.m(desc, 1, i1_2.b, productionCountry.name);
    }
    output.s(desc);
  }

  static {
    // The count 2 must equal the number of names added below, in index order.
    w0 w0Var = new w0("com.melvetia.tmdb.ProductionCountry", INSTANCE, 2);
    w0Var.h("iso_3166_1", true);
    w0Var.h("name", true);
    descriptor = w0Var;
  }
}
