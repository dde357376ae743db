/*
 * Reads and writes PersonDetail objects field by field, using the 14-entry descriptor built in the
 * static block. Each name's position in that block gives the index that d and e use for it.
 * Decoding collects each field into a local, ORs one bit per index into a mask, and passes that
 * mask with the values to the PersonDetail constructor. Encoding writes a field only when output.t
 * returns true for its index, or when its value fails the check against the value it is compared
 * with, so fields holding those values are left out. INSTANCE is created before the static block
 * runs, so it can be handed to the descriptor, and the singleton and descriptor refer to each
 * other.
 */
package app.tmdb.serializers;

import b1.b.a.a.GsonHelper;
import com.melvetia.tmdb.PersonDetail;

import h1.b.k.i1_2;
import h1.b.k.m0;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * This class serializes [PersonDetail] by omitting default values.
 */

public final class PersonDetailSerializer implements v {
  public static final PersonDetailSerializer INSTANCE = new PersonDetailSerializer();

  /**
   * Assigned once in the static block and read by every method. Its element order must match the
   * indices 0–13 used in b, d and e.
   */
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
   * Returns the element serializers in index order 0–13. Each slot must hold the same serializer
   * that d passes to input.j for that index, or encoding and decoding would disagree about a
   * field's type.
   */
  @Override
  public h1.b.b<?>[] b() {
    h1.b.b[] serializers = new h1.b.b[14];
    serializers[0] = g1.n.q.a.e1.m.s1.a.B0(h1.b.k.h.b);
    serializers[1] = g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(i1_2.b));
    serializers[2] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[3] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[4] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[5] = g1.n.q.a.e1.m.s1.a.B0(m0.b);
    serializers[6] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[7] = g1.n.q.a.e1.m.s1.a.B0(m0.b);
    serializers[8] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[9] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[10] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[11] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    serializers[12] = g1.n.q.a.e1.m.s1.a.B0(h1.b.k.q.b);
    serializers[13] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
    return serializers;
  }

  @Override
  public Object d(h1.b.j.c decoder) {
    Object adult;
    Object alsoKnownAs;
    Object biography;
    Object birthday;
    Object deathday;
    Object gender;
    Object homepage;
    Object id;
    Object imdbId;
    Object knownForDepartment;
    Object name;
    Object placeOfBirth;
    Object popularity;
    Object profilePath;
    // Bit i is set once index i has been read. For example, reading only id (7) and name (10)
    // gives 128 | 1024 = 1152.
    int seen;

    g1.j.b.h.e(decoder, "decoder");
    h1.b.i.p desc = descriptor;
    h1.b.j.a input = decoder.d(desc);
    // When input.o() returns true, all 14 indices are read in order 0–13 with a null previous
    // value. seen becomes 16383, which is 2^14 − 1, so every bit is set.
    if (input.o()) {
      adult = input.j(desc, 0, h1.b.k.h.b, null);
      alsoKnownAs = input.j(desc, 1, new h1.b.k.e<>(i1_2.b), null);
      biography = input.j(desc, 2, i1_2.b, null);
      birthday = input.j(desc, 3, i1_2.b, null);
      deathday = input.j(desc, 4, i1_2.b, null);
      gender = input.j(desc, 5, m0.b, null);
      homepage = input.j(desc, 6, i1_2.b, null);
      id = input.j(desc, 7, m0.b, null);
      imdbId = input.j(desc, 8, i1_2.b, null);
      knownForDepartment = input.j(desc, 9, i1_2.b, null);
      name = input.j(desc, 10, i1_2.b, null);
      placeOfBirth = input.j(desc, 11, i1_2.b, null);
      popularity = input.j(desc, 12, h1.b.k.q.b, null);
      profilePath = input.j(desc, 13, i1_2.b, null);
      seen = 16383;
    } else {
      adult = null;
      alsoKnownAs = null;
      biography = null;
      birthday = null;
      deathday = null;
      gender = null;
      homepage = null;
      id = null;
      imdbId = null;
      knownForDepartment = null;
      name = null;
      placeOfBirth = null;
      popularity = null;
      profilePath = null;
      seen = 0;
      // Otherwise indices are taken from input.n until it returns -1, in any order. A repeated
      // index passes the earlier value as the last argument and sets a bit that is already set, so
      // the mask is unchanged.
      boolean reading = true;
      while (reading) {
        int index = input.n(desc);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            adult = input.j(desc, 0, h1.b.k.h.b, adult);
            seen |= 1;
            break;
          case 1:
            alsoKnownAs = input.j(desc, 1, new h1.b.k.e<>(i1_2.b), alsoKnownAs);
            seen |= 2;
            break;
          case 2:
            biography = input.j(desc, 2, i1_2.b, biography);
            seen |= 4;
            break;
          case 3:
            birthday = input.j(desc, 3, i1_2.b, birthday);
            seen |= 8;
            break;
          case 4:
            deathday = input.j(desc, 4, i1_2.b, deathday);
            seen |= 16;
            break;
          case 5:
            gender = input.j(desc, 5, m0.b, gender);
            seen |= 32;
            break;
          case 6:
            homepage = input.j(desc, 6, i1_2.b, homepage);
            seen |= 64;
            break;
          case 7:
            id = input.j(desc, 7, m0.b, id);
            seen |= 128;
            break;
          case 8:
            imdbId = input.j(desc, 8, i1_2.b, imdbId);
            seen |= 256;
            break;
          case 9:
            knownForDepartment = input.j(desc, 9, i1_2.b, knownForDepartment);
            seen |= 512;
            break;
          case 10:
            name = input.j(desc, 10, i1_2.b, name);
            seen |= 1024;
            break;
          case 11:
            placeOfBirth = input.j(desc, 11, i1_2.b, placeOfBirth);
            seen |= 2048;
            break;
          case 12:
            popularity = input.j(desc, 12, h1.b.k.q.b, popularity);
            seen |= 4096;
            break;
          case 13:
            profilePath = input.j(desc, 13, i1_2.b, profilePath);
            seen |= 8192;
            break;
          // Any index other than -1 or 0–13 aborts decoding with UnknownFieldException before any
          // object is built.
          default:
            throw new UnknownFieldException(index);
        }
      }
    }
    // Called on the same descriptor after either path, before the result is constructed.
    input.q(desc);
    // The casts assume each slot holds what its serializer in b produced. Any field whose bit is
    // clear is passed as null, with the mask first.
    return new PersonDetail(seen, (Boolean) adult, (List) alsoKnownAs, (String) biography, (String) birthday, (String) deathday, (Long) gender, (String) homepage, (Long) id, (String) imdbId, (String) knownForDepartment, (String) name, (String) placeOfBirth, (Double) popularity, (String) profilePath);
  }

  @Override
  public void e(h1.b.j.d encoder, Object value) {
    PersonDetail personDetail = (PersonDetail) value;
    g1.j.b.h.e(encoder, "encoder");
    g1.j.b.h.e(personDetail, "value");
    h1.b.i.p desc = descriptor;
    // The encoder is cast to h1.b.l.q.n, so any other encoder type fails here with
    // ClassCastException. The composite returned by b is cast back to that same type below.
    h1.b.j.b composite = ((h1.b.l.q.n) encoder).b(desc);
    g1.j.b.h.e(personDetail, "self");
    g1.j.b.h.e(composite, "output");
    g1.j.b.h.e(desc, "serialDesc");
    h1.b.l.q.n output = (h1.b.l.q.n) composite;
    // adult is skipped only when output.t is false and the g1.j.b.h.a check against Boolean.FALSE
    // passes.
    if (output.t(desc, 0) || !g1.j.b.h.a(personDetail.adult, Boolean.FALSE)) {
      output.m(desc, 0, h1.b.k.h.b, personDetail.adult);
    }
    // alsoKnownAs is skipped when GsonHelper.isEmptyList reports it empty and output.t is false.
    if (output.t(desc, 1) || !GsonHelper.isEmptyList(personDetail.alsoKnownAs)) {
      output.m(desc, 1, new h1.b.k.e<>(i1_2.b), personDetail.alsoKnownAs);
    }
    if (output.t(desc, 2) || !g1.j.b.h.a(personDetail.biography, "")) {
      output.m(desc, 2, i1_2.b, personDetail.biography);
    }
    if (output.t(desc, 3) || !g1.j.b.h.a(personDetail.birthday, "")) {
      output.m(desc, 3, i1_2.b, personDetail.birthday);
    }
    // deathday and homepage are compared with null rather than "", so an empty string is still
    // written and only null is left out.
    if (output.t(desc, 4) || personDetail.deathday != null) {
      output.m(desc, 4, i1_2.b, personDetail.deathday);
    }
    // For gender and id, a null value is always written and only exactly 0 is left out. For
    // example, gender 0 is skipped, while gender 2 or null is written.
    Long l = personDetail.gender;
    if (output.t(desc, 5) || (l == null || l.longValue() != 0)) {
      output.m(desc, 5, m0.b, personDetail.gender);
    }
    if (output.t(desc, 6) || personDetail.homepage != null) {
      output.m(desc, 6, i1_2.b, personDetail.homepage);
    }
    Long l2 = personDetail.id;
    if (output.t(desc, 7) || (l2 == null || l2.longValue() != 0)) {
      output.m(desc, 7, m0.b, personDetail.id);
    }
    if (output.t(desc, 8) || !g1.j.b.h.a(personDetail.imdbID, "")) {
      output.m(desc, 8, i1_2.b, personDetail.imdbID);
    }
    if (output.t(desc, 9) || !g1.j.b.h.a(personDetail.knownForDepartment, "")) {
      output.m(desc, 9, i1_2.b, personDetail.knownForDepartment);
    }
    if (output.t(desc, 10) || !g1.j.b.h.a(personDetail.name, "")) {
      output.m(desc, 10, i1_2.b, personDetail.name);
    }
    if (output.t(desc, 11) || !g1.j.b.h.a(personDetail.placeOfBirth, "")) {
      output.m(desc, 11, i1_2.b, personDetail.placeOfBirth);
    }
    // popularity is checked against the boxed value Double.valueOf(0.0), not a primitive.
    if (output.t(desc, 12) || !g1.j.b.h.a(personDetail.popularity, Double.valueOf(0.0d))) {
      output.m(desc, 12, h1.b.k.q.b, personDetail.popularity);
    }
    if (output.t(desc, 13) || !g1.j.b.h.a(personDetail.profilePath, "")) {
      output.m(desc, 13, i1_2.b, personDetail.profilePath);
    }
    // Called on the same descriptor once all 14 fields have been considered.
    output.s(desc);
  }

  static {
    // The type name, INSTANCE and the count 14 go to w0. The 14 names below are added in the same
    // order as indices 0–13, and they are snake_case, unlike the Java field names read in e.
    w0 w0Var = new w0("com.melvetia.tmdb.PersonDetail", INSTANCE, 14);
    w0Var.h("adult", true);
    w0Var.h("also_known_as", true);
    w0Var.h("biography", true);
    w0Var.h("birthday", true);
    w0Var.h("deathday", true);
    w0Var.h("gender", true);
    w0Var.h("homepage", true);
    w0Var.h("id", true);
    w0Var.h("imdb_id", true);
    w0Var.h("known_for_department", true);
    w0Var.h("name", true);
    w0Var.h("place_of_birth", true);
    w0Var.h("popularity", true);
    w0Var.h("profile_path", true);
    descriptor = w0Var;
  }
}
