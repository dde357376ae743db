/*
 * Reads and writes Season through a seven-entry descriptor, with air_date, episode_count, id,
 * name, overview, poster_path and season_number at indices 0–6. d gathers values into locals, sets
 * one mask bit per index seen, and passes the mask first to the Season constructor. e writes each
 * field in index order, unless output.t is false and the value passes its check: "" for strings, 0
 * for Long fields. The descriptor order, the slots in b and the cases in d must stay in step.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.Season;

import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * This class serializes [Season] by omitting default values.
 */

public final class SeasonSerializer implements v {
  public static final SeasonSerializer INSTANCE = new SeasonSerializer();

  public static final h1.b.i.p descriptor;

  @Override
  public h1.b.i.p a() {
    return descriptor;
  }

  @Override
  public h1.b.b<?>[] c() {
    return x0_2.a;
  }

  /**
   * Slots 1, 2 and 6 use m0.b and the others use i1_2.b. This matches the Long and String casts
   * that d applies to the same indices.
   */
  @Override
  public h1.b.b<?>[] b() {
    h1.b.b[] serializers = new h1.b.b[7];
    serializers[0] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[1] = g1.n.q.a.e1.m.s1.a.B0(m0.b);
    serializers[2] = g1.n.q.a.e1.m.s1.a.B0(m0.b);
    serializers[3] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[4] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[5] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[6] = g1.n.q.a.e1.m.s1.a.B0(m0.b);
    return serializers;
  }

  @Override
  public Object d(h1.b.j.c decoder) {
    int i;
    Object airDate;
    Object episodeCount;
    Object id;
    Object name;
    Object overview;
    Object posterPath;
    Object seasonNumber;
    g1.j.b.h.e(decoder, "decoder");
    h1.b.i.p desc = descriptor;
    h1.b.j.a input = decoder.d(desc);
    // When input.o() returns true, all seven indices are read in order and the mask is 127, which
    // is 2^7 − 1.
    if (input.o()) {
      airDate = input.j(desc, 0, i1_2.b, null);
      episodeCount = input.j(desc, 1, m0.b, null);
      id = input.j(desc, 2, m0.b, null);
      name = input.j(desc, 3, i1_2.b, null);
      overview = input.j(desc, 4, i1_2.b, null);
      posterPath = input.j(desc, 5, i1_2.b, null);
      seasonNumber = input.j(desc, 6, m0.b, null);
      i = 127;
    } else {
      i = 0;
      airDate = null;
      episodeCount = null;
      id = null;
      name = null;
      overview = null;
      posterPath = null;
      seasonNumber = null;
      boolean reading = true;
      // Otherwise fields are read in whatever order input.n returns them, until -1. For example,
      // reading season_number (6) and id (2) gives 64 | 4 = 68, and the fields not read stay null.
      while (reading) {
        int index = input.n(desc);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            airDate = input.j(desc, 0, i1_2.b, airDate);
            i |= 1;
            break;
          case 1:
            episodeCount = input.j(desc, 1, m0.b, episodeCount);
            i |= 2;
            break;
          case 2:
            id = input.j(desc, 2, m0.b, id);
            i |= 4;
            break;
          case 3:
            name = input.j(desc, 3, i1_2.b, name);
            i |= 8;
            break;
          case 4:
            overview = input.j(desc, 4, i1_2.b, overview);
            i |= 16;
            break;
          case 5:
            posterPath = input.j(desc, 5, i1_2.b, posterPath);
            i |= 32;
            break;
          case 6:
            seasonNumber = input.j(desc, 6, m0.b, seasonNumber);
            i |= 64;
            break;
          // An index outside -1..6 throws UnknownFieldException, and no Season is built.
          default:
            throw new UnknownFieldException(index);
        }
      }
    }
    input.q(desc);
    return new Season(i, (String) airDate, (Long) episodeCount, (Long) id, (String) name, (String) overview, (String) posterPath, (Long) seasonNumber);
  }

  @Override
  public void e(h1.b.j.d encoder, Object value) {
    Season season = (Season) value;
    g1.j.b.h.e(encoder, "encoder");
    g1.j.b.h.e(season, "value");
    h1.b.i.p desc = descriptor;
    h1.b.j.b composite = ((h1.b.l.q.n) encoder).b(desc);
    g1.j.b.h.e(season, "self");
    g1.j.b.h.e(composite, "output");
    g1.j.b.h.e(desc, "serialDesc");
    h1.b.l.q.n output = (h1.b.l.q.n) composite;
    if (output.t(desc, 0) || !g1.j.b.h.a(season.airDate, "")) {
      output.m(desc, 0, i1_2.b, season.airDate);
    }
    // For episodeCount, id and seasonNumber, a null value is written and only 0 is omitted. So a
    // seasonNumber of 0 is left out, while 1 is written.
    Long l = season.episodeCount;
    if (output.t(desc, 1) || (l == null || l.longValue() != 0)) {
      output.m(desc, 1, m0.b, season.episodeCount);
    }
    Long l2 = season.id;
    if (output.t(desc, 2) || (l2 == null || l2.longValue() != 0)) {
      output.m(desc, 2, m0.b, season.id);
    }
    if (output.t(desc, 3) || !g1.j.b.h.a(season.name, "")) {
      output.m(desc, 3, i1_2.b, season.name);
    }
    if (output.t(desc, 4) || !g1.j.b.h.a(season.overview, "")) {
      output.m(desc, 4, i1_2.b, season.overview);
    }
    if (output.t(desc, 5) || !g1.j.b.h.a(season.posterPath, "")) {
      output.m(desc, 5, i1_2.b, season.posterPath);
    }
    Long l3 = season.seasonNumber;
    if (output.t(desc, 6) || (l3 == null || l3.longValue() != 0)) {
      output.m(desc, 6, m0.b, season.seasonNumber);
    }
    output.s(desc);
  }

  static {
    // Seven names are added in index order. Adding a field means raising this count and extending
    // b, d and e at the same index.
    w0 w0Var = new w0("com.melvetia.tmdb.Season", INSTANCE, 7);
    w0Var.h("air_date", true);
    w0Var.h("episode_count", true);
    w0Var.h("id", true);
    w0Var.h("name", true);
    w0Var.h("overview", true);
    w0Var.h("poster_path", true);
    w0Var.h("season_number", true);
    descriptor = w0Var;
  }
}
