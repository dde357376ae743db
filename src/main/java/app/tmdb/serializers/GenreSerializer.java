/*
 * Converts Genre objects to and from a two-field structure, with id at index 0 and name at index
 * 1, through the shared INSTANCE and the static descriptor. d gathers the fields and a presence
 * mask and passes them to the Genre constructor. e writes each field unless it holds its default
 * value. It follows the same index and mask pattern as CrewSerializer.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.Genre;

import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

public final class GenreSerializer implements v {
  public static final h1.b.i.p descriptor;
  
  public static final GenreSerializer INSTANCE;
  
  static {
    GenreSerializer genreSerializer = new GenreSerializer();
    INSTANCE = genreSerializer;
    w0 w0 = new w0("com.melvetia.tmdb.Genre", genreSerializer, 2);
    w0.h("id", true);
    w0.h("name", true);
    descriptor = w0;
  }
  
  @Override
  public Object d(h1.b.j.c decoder) {
    g1.j.b.h.e(decoder, "decoder");
    h1.b.i.p desc = descriptor;
    h1.b.j.a input = decoder.d(desc);
    // bit set of the fields that were read
    int mask = 3;
    Object genreId = null;
    Object name;
    if (input.o()) {
      genreId = input.j(desc, 0, m0.b, null);
      name = input.j(desc, 1, i1_2.b, null);
    } else {
      boolean reading = true;
      int readMask = 0;
      name = null;
      // readMask gains 0x1 for index 0 and 0x2 for index 1. A stream with only name yields mask 2
      // and leaves genreId null.
      while (reading) {
        int index = input.n(desc);
        if (index != -1) {
          if (index != 0) {
            if (index == 1) {
              name = input.j(desc, 1, i1_2.b, name);
              readMask |= 0x2;
              continue;
            } 
            // Any index other than 0, 1 or -1 stops decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
          } 
          genreId = input.j(desc, 0, m0.b, genreId);
          readMask |= 0x1;
          continue;
        } 
        reading = false;
      } 
      mask = readMask;
    } 
    input.q(desc);
    return new Genre(mask, (Long)genreId, (String)name);
  }
  
  @Override
  public void e(h1.b.j.d encoder, Object value) {
    Genre genre = (Genre)value;
    g1.j.b.h.e(encoder, "encoder");
    g1.j.b.h.e(genre, "value");
    h1.b.i.p desc = descriptor;
    h1.b.j.b structure = ((h1.b.l.q.n)encoder).b(desc);
    g1.j.b.h.e(genre, "self");
    g1.j.b.h.e(structure, "output");
    g1.j.b.h.e(desc, "serialDesc");
    h1.b.l.q.n output = (h1.b.l.q.n)structure;
    // genreId is skipped only when output.t(desc, 0) is false and genreId is non-null and 0; a
    // null genreId is still written.
    boolean encodeField = output.t(desc, 0);
    if (!encodeField) {
      Long genreId = genre.genreId;
      if (genreId != null && genreId.longValue() == 0L) {
        encodeField = false;
      } else {
        encodeField = true;
      } 
    } else {
      encodeField = true;
    } 
    if (encodeField)
      output.m(desc, 0, m0.b, genre.genreId); 
    // encodeField is reused for name. It stays true when output.t(desc, 1) is true; otherwise it
    // depends on what g1.j.b.h.a returns for name and the empty string.
    encodeField = true;
    if (!output.t(desc, 1))
      if (g1.j.b.h.a(genre.name, "")) {
        encodeField = false;
      } else {
        encodeField = true;
      }  
    if (encodeField)
      output.m(desc, 1, i1_2.b, genre.name); 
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
    // Two entries in index order, matching the serializers used for indexes 0 and 1 in d and e.
    return new h1.b.b[] { g1.n.q.a.e1.m.s1.a.B0(m0.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b) };
  }
}
