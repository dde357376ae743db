package com.welvania.iptv.ui.view.player

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by PlayerControlsClickListener: the source list (SerieExoPlayerFragment.showSources). */
class `SerieExoPlayerFragment$onViewCreated$1$2`(
    private val fragment: SerieExoPlayerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the completion go unused; showSources runs in the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.showSources()
}

/** Launched by SeriesEpisodeListSetupListener: the episode list on the episode playing. */
class `SerieExoPlayerFragment$onViewCreated$2$1`(
    private val fragment: SerieExoPlayerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only moves the episode list to the episode playing; episodeAdapter must already be set.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.selectEpisode()
}

/** Launched by SeriesSubtitleButtonClickListener: the subtitle list (SerieExoPlayerFragment.showSubtitles). */
class `SerieExoPlayerFragment$checkSubtitleButton$2$1`(
    private val fragment: SerieExoPlayerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * As above: showSubtitles runs and the scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.showSubtitles()
}
