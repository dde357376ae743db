/*
 * Models a person's details as a data class of fourteen nullable properties, none of them
 * required, each exposed as a Java field. The mask constructor supplies the default for every
 * property whose bit is clear, so it never throws for a missing element. A property read as null
 * keeps null.
 */
package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Mask bits follow declaration order from adult (1) to profilePath (8192). deathday and homepage
 * fall back to null, while the other strings fall back to "", so readers must handle null for them
 * even when the element was absent. For example, seenMask 16 keeps only deathday.
 */
@Serializable(with = PersonDetail.Companion::class)
data class PersonDetail(

  @JvmField
  val adult: Boolean? = false,

  @JvmField
  val alsoKnownAs: List<String>? = ArrayList(),

  @JvmField
  val biography: String? = "",

  @JvmField
  val birthday: String? = "",

  @JvmField
  val deathday: String? = null,

  @JvmField
  val gender: Long? = 0L,

  @JvmField
  val homepage: String? = null,

  @JvmField
  val id: Long? = 0,

  @JvmField
  val imdbID: String? = "",

  @JvmField
  val knownForDepartment: String? = "",

  @JvmField
  val name: String? = "",

  @JvmField
  val placeOfBirth: String? = "",

  @JvmField
  val popularity: Double? = 0.0,

  @JvmField
  val profilePath: String? = ""


) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        adult: Boolean?,
        alsoKnownAs: List<String>?,
        biography: String?,
        birthday: String?,
        deathday: String?,
        gender: Long?,
        homepage: String?,
        id: Long?,
        imdbID: String?,
        knownForDepartment: String?,
        name: String?,
        placeOfBirth: String?,
        popularity: Double?,
        profilePath: String?,
    ) : this(
        if (seenMask and 1 != 0) adult else false,
        if (seenMask and 2 != 0) alsoKnownAs else ArrayList(),
        if (seenMask and 4 != 0) biography else "",
        if (seenMask and 8 != 0) birthday else "",
        if (seenMask and 16 != 0) deathday else null,
        if (seenMask and 32 != 0) gender else 0L,
        if (seenMask and 64 != 0) homepage else null,
        if (seenMask and 128 != 0) id else 0,
        if (seenMask and 256 != 0) imdbID else "",
        if (seenMask and 512 != 0) knownForDepartment else "",
        if (seenMask and 1024 != 0) name else "",
        if (seenMask and 2048 != 0) placeOfBirth else "",
        if (seenMask and 4096 != 0) popularity else 0.0,
        if (seenMask and 8192 != 0) profilePath else "",
    )

    /**
     * Serialization is forwarded to PersonDetailSerializer.INSTANCE.
     */
    companion object : KSerializer<PersonDetail> by (app.tmdb.serializers.PersonDetailSerializer.INSTANCE as KSerializer<PersonDetail>)
}
