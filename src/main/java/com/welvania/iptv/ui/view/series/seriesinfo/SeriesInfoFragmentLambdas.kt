package com.welvania.iptv.ui.view.series.seriesinfo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the back key closed the season list: focus back on its button. */
class `SeriesInfoFragment$keyListener$1$1`(
    private val fragment: SeriesInfoFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * binding is lateinit; if this runs before onCreateView has set it, it throws instead of
     * moving focus.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.changeSeasonButton.requestFocus()
    }
}

/** After the back key closed the episode list: focus back on its button. */
class `SeriesInfoFragment$keyListener$1$2`(
    private val fragment: SeriesInfoFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is never stored, so this object keeps only the fragment alive.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.changeEpisodeButton.requestFocus()
    }
}

/** After the back key closed the source list: focus back on its button. */
class `SeriesInfoFragment$keyListener$1$3`(
    private val fragment: SeriesInfoFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This keeps the same rule as the others: binding must already be inflated.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.changeSourceButton.requestFocus()
    }
}

/** After the back key closed the subtitle list: focus back on its button. */
class `SeriesInfoFragment$keyListener$1$4`(
    private val fragment: SeriesInfoFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.changeSubtitleButton.requestFocus()
    }
}
