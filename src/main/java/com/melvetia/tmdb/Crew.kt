package com.melvetia.tmdb

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A crew member of Credits; personId is read from the key id.
 */
@Serializable(with = Crew.Companion::class)
data class Crew(
    @JvmField
    val personId: Long? = 0,
    @JvmField
    val name: String? = "",
    @JvmField
    val job: String? = "",
    @JvmField
    val department: String? = ""
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        personId: Long?,
        name: String?,
        job: String?,
        department: String?,
    ) : this(
        if (seenMask and 1 != 0) personId else 0,
        if (seenMask and 2 != 0) name else "",
        if (seenMask and 4 != 0) job else "",
        if (seenMask and 8 != 0) department else "",
    )

    /**
     * For example, seenMask 14 (binary 1110) keeps name, job and department, and personId becomes
     * 0. An absent id and a real 0 look alike.
     */
    companion object : KSerializer<Crew> by (app.tmdb.serializers.CrewSerializer.INSTANCE as KSerializer<Crew>)
}
