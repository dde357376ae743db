package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import java.util.Collections

@Serializable(with = Streams.Companion::class)
class Streams(
    @JvmField
    val category: String? = "",
    @JvmField
    val liveStreams: List<Live?>? = listOf(),
    @JvmField
    var sortedStreams: List<Live?>? = null,
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        category: String?,
        liveStreams: List<Live?>?,
        sortedStreams: List<Live?>?,
    ) : this(
        if (seenMask and 1 != 0) category else "",
        if (seenMask and 2 != 0) liveStreams else listOf(),
        if (seenMask and 4 != 0) sortedStreams else null,
    )

    /** A default instance as the serializers build it: bit i of defaults set means field i takes its default. */
    constructor(
        category: String?,
        liveStreams: List<Live?>?,
        sortedStreams: List<Live?>?,
        defaults: Int,
    ) : this(
        if (defaults and 1 != 0) "" else category,
        if (defaults and 2 != 0) listOf() else liveStreams,
        if (defaults and 4 != 0) null else sortedStreams,
    )

    companion object : KSerializer<Streams> by (app.contentlist.serializers.StreamsSerializer.INSTANCE as KSerializer<Streams>)

    // Bubble-sorts the streams in place by their position in the quality list below.
    fun sortByQuality(): List<Live?> {
        val streams = liveStreams
        val qualities = mutableListOf<String>()
        qualities.apply {
            add("SD")
            add("HD")
            add("HEVC")
            add("FHD")
            add("UHD")
            add("4K")
            add("8K")
            add("3D")
        }
        // Throws if liveStreams is null, and also if any element is null.
        val n: Int = streams!!.size
        for (i in 0 until n - 1)
            for (j in 0 until n - i - 1)
                // Titles not in the list give index -1 and sort before SD; equal indices never
                // swap, so ties keep their order.
                if (qualities.indexOf(streams[j]!!.streamTitle) > qualities.indexOf(streams[j + 1]!!.streamTitle))
                    // Swaps inside liveStreams itself, so that list must really be mutable at
                    // runtime.
                    Collections.swap(streams, j, j + 1)
        // sortedStreams and liveStreams end up as the same list object.
        sortedStreams = streams
        return streams
    }
}
