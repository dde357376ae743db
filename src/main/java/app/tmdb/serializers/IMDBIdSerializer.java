/*
 * Converts IMDBId objects to and from a structure whose single field, at index 0, holds
 * movie_results as a list of MovieResult. Each list is handled by a new h1.b.k.e built around
 * MovieResultSerializer.INSTANCE, which takes care of the elements. Unlike the other serializers
 * here, this field is registered with false, read through B and written through n with no default
 * check.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.IMDBId;
import com.melvetia.tmdb.MovieResult;

import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class IMDBIdSerializer implements v {
  public static final h1.b.i.p descriptor;
  
  public static final IMDBIdSerializer INSTANCE;
  
  static {
    IMDBIdSerializer imdbIdSerializer = new IMDBIdSerializer();
    INSTANCE = imdbIdSerializer;
    w0 w0 = new w0("com.melvetia.tmdb.IMDBId", imdbIdSerializer, 1);
    w0.h("movie_results", false);
    descriptor = w0;
  }
  
  @Override
  public Object d(h1.b.j.c decoder) {
    g1.j.b.h.e(decoder, "decoder");
    h1.b.i.p desc = descriptor;
    Object movieResults = null;
    h1.b.j.a input = decoder.d(desc);
    // bit set of the fields that were read
    int mask = 1;
    if (input.o()) {
      movieResults = input.B(desc, 0, new h1.b.k.e<>(MovieResultSerializer.INSTANCE), null);
    } else {
      int readMask = 0;
      boolean reading = true;
      while (reading) {
        int index = input.n(desc);
        if (index != -1) {
          // Index 0 is the only known field; any index besides 0 and -1 throws
          // UnknownFieldException.
          if (index != 0)
            throw new UnknownFieldException(index); 
          movieResults = input.B(desc, 0, new h1.b.k.e<>(MovieResultSerializer.INSTANCE), movieResults);
          readMask |= mask;
          continue;
        } 
        reading = false;
      } 
      mask = readMask;
    } 
    input.q(desc);
    return new IMDBId(mask, (List)movieResults);
  }
  
  @Override
  public void e(h1.b.j.d encoder, Object value) {
    IMDBId imdbId = (IMDBId)value;
    g1.j.b.h.e(encoder, "encoder");
    g1.j.b.h.e(imdbId, "value");
    h1.b.i.p desc = descriptor;
    h1.b.j.b structure = ((h1.b.l.q.n)encoder).b(desc);
    g1.j.b.h.e(imdbId, "self");
    g1.j.b.h.e(structure, "output");
    g1.j.b.h.e(desc, "serialDesc");
    h1.b.k.e listSerializer = new h1.b.k.e<>(MovieResultSerializer.INSTANCE);
    List<MovieResult> movieResults = imdbId.movieResults;
    h1.b.l.q.n output = (h1.b.l.q.n)structure;
    // The list is always written, with no output.t check and no comparison against a default
    // value.
    output.n(desc, 0, listSerializer, movieResults);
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
    // The only entry, not passed through B0, unlike the entries in the other serializers here.
    return new h1.b.b[] { new h1.b.k.e<>(MovieResultSerializer.INSTANCE) };
  }
}
