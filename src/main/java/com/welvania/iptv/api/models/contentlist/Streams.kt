package com.welvania.iptv.api.models.contentlist

import kotlinx.serialization.Serializable
import java.util.Collections

@Serializable
class Streams(
    val category: String = "",
    val liveStreams: List<Live?>? = listOf(),
    var sortedStreams: List<Live?>? = null,
) {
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
