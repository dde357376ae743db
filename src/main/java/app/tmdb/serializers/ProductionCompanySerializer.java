/*
 * Reads and writes ProductionCompany through a four-entry descriptor, with id, logo_path, name and
 * origin_country at indices 0–3. d ORs one bit per decoded index and passes that mask first to the
 * constructor. e writes each field unless output.t is false and the value passes its check against
 * 0 or "", so fields holding those values are left out.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.ProductionCompany;

import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * This class serializes [ProductionCompany] by omitting default values.
 */

public final class ProductionCompanySerializer implements v {
  public static final ProductionCompanySerializer INSTANCE = new ProductionCompanySerializer();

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
    h1.b.b[] serializers = new h1.b.b[4];
    serializers[0] = g1.n.q.a.e1.m.s1.a.B0(m0.b);
    serializers[1] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[2] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[3] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    return serializers;
  }

  @Override
  public Object d(h1.b.j.c decoder) {
    int i;
    Object id;
    Object logoPath;
    Object name;
    Object originCountry;
    g1.j.b.h.e(decoder, "decoder");
    h1.b.i.p desc = descriptor;
    h1.b.j.a input = decoder.d(desc);
    // When input.o() returns true, all four indices are read in order and i becomes 15, i.e. 1 | 2
    // | 4 | 8.
    if (input.o()) {
      id = input.j(desc, 0, m0.b, null);
      logoPath = input.j(desc, 1, i1_2.b, null);
      name = input.j(desc, 2, i1_2.b, null);
      originCountry = input.j(desc, 3, i1_2.b, null);
      i = 15;
    } else {
      i = 0;
      id = null;
      logoPath = null;
      name = null;
      originCountry = null;
      boolean reading = true;
      // Otherwise indices from input.n are handled until -1. Index 3 is tested last, so any value
      // outside -1..3 throws UnknownFieldException. A repeated index passes the earlier value as
      // the fallback argument.
      while (reading) {
        int index = input.n(desc);
        if (index == -1) {
          reading = false;
        } else if (index == 0) {
          id = input.j(desc, 0, m0.b, id);
          i |= 1;
        } else if (index == 1) {
          logoPath = input.j(desc, 1, i1_2.b, logoPath);
          i |= 2;
        } else if (index == 2) {
          name = input.j(desc, 2, i1_2.b, name);
          i |= 4;
        } else if (index != 3) {
          throw new UnknownFieldException(index);
        } else {
          originCountry = input.j(desc, 3, i1_2.b, originCountry);
          i |= 8;
        }
      }
    }
    input.q(desc);
    // For example, input carrying only name and origin_country leaves id and logoPath null and
    // yields the mask 4 | 8 = 12.
    return new ProductionCompany(i, (Long) id, (String) logoPath, (String) name, (String) originCountry);
  }

  @Override
  public void e(h1.b.j.d encoder, Object value) {
    ProductionCompany productionCompany = (ProductionCompany) value;
    g1.j.b.h.e(encoder, "encoder");
    g1.j.b.h.e(productionCompany, "value");
    h1.b.i.p desc = descriptor;
    h1.b.j.b composite = ((h1.b.l.q.n) encoder).b(desc);
    g1.j.b.h.e(productionCompany, "self");
    g1.j.b.h.e(composite, "output");
    g1.j.b.h.e(desc, "serialDesc");
    h1.b.l.q.n output = (h1.b.l.q.n) composite;
    // A null id is always written; only an id of exactly 0 is omitted.
    Long l = productionCompany.id;
    if (output.t(desc, 0) || (l == null || l.longValue() != 0)) {
      output.m(desc, 0, m0.b, productionCompany.id);
    }
    // The three string fields are checked against "" through g1.j.b.h.a, not against null.
    if (output.t(desc, 1) || !g1.j.b.h.a(productionCompany.logoPath, "")) {
      output.m(desc, 1, i1_2.b, productionCompany.logoPath);
    }
    if (output.t(desc, 2) || !g1.j.b.h.a(productionCompany.name, "")) {
      output.m(desc, 2, i1_2.b, productionCompany.name);
    }
    if (output.t(desc, 3) || !g1.j.b.h.a(productionCompany.originCountry, "")) {
      output.m(desc, 3, i1_2.b, productionCompany.originCountry);
    }
    output.s(desc);
  }

  static {
    // The names are added in index order 0–3. The count 4 must stay aligned with the slots in b
    // and the indices in d and e.
    w0 w0Var = new w0("com.melvetia.tmdb.ProductionCompany", INSTANCE, 4);
    w0Var.h("id", true);
    w0Var.h("logo_path", true);
    w0Var.h("name", true);
    w0Var.h("origin_country", true);
    descriptor = w0Var;
  }
}
