package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The collection a movie belongs to; collectionId is read from the key id.
 */
@Serializable(with = BelongsToCollection.Companion::class)
data class BelongsToCollection(
    @JvmField
    val collectionId: Long? = 0,
    @JvmField
    val name: String? = "",
    @JvmField
    val posterPath: String? = "",
    @JvmField
    val backdropPath: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        collectionId: Long?,
        name: String?,
        posterPath: String?,
        backdropPath: String?,
    ) : this(
        if (seenMask and 1 != 0) collectionId else 0,
        if (seenMask and 2 != 0) name else "",
        if (seenMask and 4 != 0) posterPath else "",
        if (seenMask and 8 != 0) backdropPath else "",
    )

    /**
     * For example, seenMask 9 (binary 1001) keeps collectionId and backdropPath, while name and
     * posterPath fall back to "". seenMask 0 gives all the primary constructor's defaults.
     */
    companion object : KSerializer<BelongsToCollection> by (app.tmdb.serializers.BelongsToCollectionSerializer.INSTANCE as KSerializer<BelongsToCollection>)
}
