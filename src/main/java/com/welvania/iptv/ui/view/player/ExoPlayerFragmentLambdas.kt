/*
 * Three suspending blocks that run ExoPlayerFragment methods from listeners: saving where the
 * movie stopped, opening the source list and opening the subtitle list.
 */
package com.welvania.iptv.ui.view.player

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by PlayerKeyListener as the player closes: ExoPlayerFragment.saveLastDuration. */
class `ExoPlayerFragment$saveLastDuration$1`(
    private val fragment: ExoPlayerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * saveLastDuration writes inside NonCancellable, so the position is stored even if this
     * block's scope is cancelled while the player closes.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.saveLastDuration()
}

/** Launched by SubtitleToggleClickListener: the source list (ExoPlayerFragment.showSources). */
class `ExoPlayerFragment$checkSubtitleButton$2$1`(
    private val fragment: ExoPlayerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Opens the source list; a pick there hides the list and the overlay and loads that source
     * from the current position.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.showSources()
}

/** Launched by SubtitleButtonClickListener: the subtitle list (ExoPlayerFragment.showSubtitles). */
class `ExoPlayerFragment$checkSubtitleButton$3$1`(
    private val fragment: ExoPlayerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only attaches SubtitleItemClickListener to the subtitle list and focuses it; it does not
     * make the list visible itself.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.showSubtitles()
}
