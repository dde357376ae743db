/*
 * Converts LastEpisodeToAir objects to and from a ten-field structure: air date, episode number,
 * id, name, overview, production code, season number, still path, vote average and vote count at
 * indexes 0 to 9. d reads the fields into locals, sets bit 1 << index for each one seen, and
 * passes the mask and all ten values to the LastEpisodeToAir constructor. e writes each field
 * unless it holds its default value. Strings use i1_2.b, vote_average uses h1.b.k.q.b and the
 * other numbers use m0.b; each index must use the same serializer in d, e and b.
 */
package app.tmdb.serializers;

import com.melvetia.tmdb.LastEpisodeToAir;

import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import kotlinx.serialization.UnknownFieldException;

public final class LastEpisodeToAirSerializer implements v {
  public static final h1.b.i.p descriptor;
  
  public static final LastEpisodeToAirSerializer INSTANCE;
  
  static {
    LastEpisodeToAirSerializer lastEpisodeToAirSerializer = new LastEpisodeToAirSerializer();
    INSTANCE = lastEpisodeToAirSerializer;
    // The count 10 must equal the ten h calls below, and their order fixes the indexes used in d,
    // e and b.
    w0 w0 = new w0("com.melvetia.tmdb.LastEpisodeToAir", lastEpisodeToAirSerializer, 10);
    w0.h("air_date", true);
    w0.h("episode_number", true);
    w0.h("id", true);
    w0.h("name", true);
    w0.h("overview", true);
    w0.h("production_code", true);
    w0.h("season_number", true);
    w0.h("still_path", true);
    w0.h("vote_average", true);
    w0.h("vote_count", true);
    descriptor = w0;
  }
  
  @Override
  public Object d(h1.b.j.c decoder) {
    g1.j.b.h.e(decoder, "decoder");
    h1.b.i.p desc = descriptor;
    h1.b.j.a input = decoder.d(desc);
    Object airDate;
    Object episodeNumber;
    Object episodeId;
    Object episodeName;
    Object overview;
    Object productionCode;
    Object seasonNumber;
    Object stillPath;
    Object voteAverage;
    Object voteCount;
    // bit set of the fields that were read
    int mask;
    // When input.o() is true, every field is read once in index order and mask is set to 1023,
    // which is 0x3FF with all ten bits set.
    if (input.o()) {
      i1_2 stringSerializer = i1_2.b;
      airDate = input.j(desc, 0, stringSerializer, null);
      m0 longSerializer = m0.b;
      episodeNumber = input.j(desc, 1, longSerializer, null);
      episodeId = input.j(desc, 2, longSerializer, null);
      episodeName = input.j(desc, 3, stringSerializer, null);
      overview = input.j(desc, 4, stringSerializer, null);
      productionCode = input.j(desc, 5, stringSerializer, null);
      seasonNumber = input.j(desc, 6, longSerializer, null);
      stillPath = input.j(desc, 7, stringSerializer, null);
      voteAverage = input.j(desc, 8, h1.b.k.q.b, null);
      voteCount = input.j(desc, 9, longSerializer, null);
      mask = 1023;
    } else {
      boolean reading = true;
      voteAverage = null;
      overview = null;
      stillPath = null;
      seasonNumber = null;
      productionCode = null;
      airDate = null;
      episodeNumber = null;
      episodeId = null;
      episodeName = null;
      voteCount = null;
      mask = 0;
      // Each index from input.n stores its value and sets bit 1 << index. A stream holding only
      // air_date (0) and vote_count (9) ends with mask 0x1|0x200 = 513. An index of -1 ends the
      // loop, and any other unlisted index throws UnknownFieldException from the default case.
      while (reading) {
        int index = input.n(desc);
        switch (index) {
          default:
            throw new UnknownFieldException(index);
          case 9:
            voteCount = input.j(desc, 9, m0.b, voteCount);
            mask |= 0x200;
            break;
          case 8:
            voteAverage = input.j(desc, 8, h1.b.k.q.b, voteAverage);
            mask |= 0x100;
            break;
          case 7:
            stillPath = input.j(desc, 7, i1_2.b, stillPath);
            mask |= 0x80;
            break;
          case 6:
            seasonNumber = input.j(desc, 6, m0.b, seasonNumber);
            mask |= 0x40;
            break;
          case 5:
            productionCode = input.j(desc, 5, i1_2.b, productionCode);
            mask |= 0x20;
            break;
          case 4:
            overview = input.j(desc, 4, i1_2.b, overview);
            mask |= 0x10;
            break;
          case 3:
            episodeName = input.j(desc, 3, i1_2.b, episodeName);
            mask |= 0x8;
            break;
          case 2:
            episodeId = input.j(desc, 2, m0.b, episodeId);
            mask |= 0x4;
            break;
          case 1:
            episodeNumber = input.j(desc, 1, m0.b, episodeNumber);
            mask |= 0x2;
            break;
          case 0:
            airDate = input.j(desc, 0, i1_2.b, airDate);
            mask |= 0x1;
            break;
          case -1:
            reading = false;
            break;
        } 
      } 
    } 
    // Called once after either branch; unread fields stay null, with their bits clear in mask.
    input.q(desc);
    // Each cast follows the serializer read for that index: String for i1_2.b, Long for m0.b and
    // Double for h1.b.k.q.b.
    return new LastEpisodeToAir(mask, (String)airDate, (Long)episodeNumber, (Long)episodeId, (String)episodeName, (String)overview, (String)productionCode, (Long)seasonNumber, (String)stillPath, (Double)voteAverage, (Long)voteCount);
  }
  
  @Override
  public void e(h1.b.j.d encoder, Object value) {
    LastEpisodeToAir lastEpisodeToAir = (LastEpisodeToAir)value;
    g1.j.b.h.e(encoder, "encoder");
    g1.j.b.h.e(lastEpisodeToAir, "value");
    h1.b.i.p desc = descriptor;
    h1.b.j.b structure = ((h1.b.l.q.n)encoder).b(desc);
    g1.j.b.h.e(lastEpisodeToAir, "self");
    g1.j.b.h.e(structure, "output");
    g1.j.b.h.e(desc, "serialDesc");
    h1.b.l.q.n output = (h1.b.l.q.n)structure;
    // The string fields (0, 3, 4, 5, 7) are written when output.t for their index is true, or when
    // g1.j.b.h.a returns false for the value and the empty string.
    if (output.t(desc, 0) || 
      !g1.j.b.h.a(lastEpisodeToAir.airDate, ""))
      output.m(desc, 0, i1_2.b, lastEpisodeToAir.airDate); 
    Long episodeNumber;
    boolean encodeEpisodeNumber;
    // The Long fields (1, 2, 6, 9) are skipped only when output.t is false and the value is
    // non-null and 0; a null value is still written.
    if (!output.t(desc, 1) && (episodeNumber = lastEpisodeToAir.episodeNumber) != null && episodeNumber.longValue() == 0L) {
      encodeEpisodeNumber = false;
    } else {
      encodeEpisodeNumber = true;
    } 
    if (encodeEpisodeNumber)
      output.m(desc, 1, m0.b, lastEpisodeToAir.episodeNumber); 
    Long episodeId;
    boolean encodeEpisodeId;
    if (!output.t(desc, 2) && (episodeId = lastEpisodeToAir.episodeId) != null && episodeId.longValue() == 0L) {
      encodeEpisodeId = false;
    } else {
      encodeEpisodeId = true;
    } 
    if (encodeEpisodeId)
      output.m(desc, 2, m0.b, lastEpisodeToAir.episodeId); 
    if (output.t(desc, 3) || 
      !g1.j.b.h.a(lastEpisodeToAir.episodeName, ""))
      output.m(desc, 3, i1_2.b, lastEpisodeToAir.episodeName); 
    if (output.t(desc, 4) || 
      !g1.j.b.h.a(lastEpisodeToAir.overview, ""))
      output.m(desc, 4, i1_2.b, lastEpisodeToAir.overview); 
    if (output.t(desc, 5) || 
      !g1.j.b.h.a(lastEpisodeToAir.productionCode, ""))
      output.m(desc, 5, i1_2.b, lastEpisodeToAir.productionCode); 
    Long seasonNumber;
    boolean encodeSeasonNumber;
    if (!output.t(desc, 6) && (seasonNumber = lastEpisodeToAir.seasonNumber) != null && seasonNumber.longValue() == 0L) {
      encodeSeasonNumber = false;
    } else {
      encodeSeasonNumber = true;
    } 
    if (encodeSeasonNumber)
      output.m(desc, 6, m0.b, lastEpisodeToAir.seasonNumber); 
    if (output.t(desc, 7) || 
      !g1.j.b.h.a(lastEpisodeToAir.stillPath, ""))
      output.m(desc, 7, i1_2.b, lastEpisodeToAir.stillPath); 
    // vote_average uses the same test as the string fields, but with Double.valueOf(0.0) in place
    // of the empty string.
    if (output.t(desc, 8) || 
      !g1.j.b.h.a(lastEpisodeToAir.voteAverage, Double.valueOf(0.0D)))
      output.m(desc, 8, h1.b.k.q.b, lastEpisodeToAir.voteAverage); 
    Long voteCount;
    boolean encodeVoteCount = false;
    // Written the other way round from the Long checks above, with the same outcome: voteCount is
    // written when output.t is true, when it is null, or when it is not 0.
    if (output.t(desc, 9) || (voteCount = lastEpisodeToAir.voteCount) == null || voteCount.longValue() != 0L) {
      encodeVoteCount = true;
    } 
    if (encodeVoteCount)
      output.m(desc, 9, m0.b, lastEpisodeToAir.voteCount); 
    // Called once, after all ten field writes, on the structure obtained from encoder.b.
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
    // Ten entries in index order, each passed through B0, matching the serializers used for the
    // same indexes in d and e.
    return new h1.b.b[] { g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(m0.b), g1.n.q.a.e1.m.s1.a.B0(m0.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(m0.b), g1.n.q.a.e1.m.s1.a.B0(i1_2.b), g1.n.q.a.e1.m.s1.a.B0(h1.b.k.q.b), g1.n.q.a.e1.m.s1.a.B0(m0.b) };
  }
}
