package app.ui.series.info.listeners

import app.iptv.core.data.local.entity.PlaybackPosition
import com.welvania.iptv.ui.view.series.seriesinfo.SeriesInfoFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper on the flow that stores the emitted [PlaybackPosition] and its season and episode in the [fragment].
 * Without an emitted position an empty one is stored instead.
 */
class SeriesSelectionCollector(
    private val upstream: FlowCollector<Any?>,
    private val fragment: SeriesInfoFragment,
) : FlowCollector<Any?> {
    /**
     * The wrapper collector method receives the [value], processes it and calls the [upstream]
     * @param value The value received. For this function it's a nullable [PlaybackPosition]
     */
    override suspend fun emit(value: Any?) {
        (value as PlaybackPosition?)?.let {
            // The position also seeds the fragment's season and episode indices used by the click
            // listeners.
            fragment.playbackPosition = it

            fragment.seasonPosition = fragment.playbackPosition.season
            fragment.episodePosition = fragment.playbackPosition.episode
        } ?: run { fragment.playbackPosition = PlaybackPosition(0L, 0L, 0, 0, 0L, 0L) }
        // The original value, possibly null, is still forwarded to the wrapped collector.
        upstream.emit(value)
    }
}
