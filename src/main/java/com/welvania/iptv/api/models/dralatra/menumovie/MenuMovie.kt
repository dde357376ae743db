package com.welvania.iptv.api.models.dralatra.menumovie

import app.dralatra.menumovie.serializer.MenuMovieSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A menu movie: only its "trailer", which defaults to "".
 */
@Serializable(with = MenuMovie.Companion::class)
data class MenuMovie(
    @JvmField
    val trailer: String? = "",
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        trailer: String?,
    ) : this(
        if (seenMask and 1 != 0) trailer else "",
    )

    /**
     * seenMask 0 (no "trailer" key) gives "", but a trailer read as JSON null stays null. Callers
     * can see both.
     */
    companion object : KSerializer<MenuMovie> by (MenuMovieSerializer.INSTANCE as KSerializer<MenuMovie>)
}
