package com.welvania.iptv.ui.view.series

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by BackPressCallback once the genre menu collapsed: focus on the grid. */
class `SeriesFragment$handleOnBackPress$1$handleOnBackPressed$1`(
    private val fragment: SeriesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses binding, so it must run while the fragment's view exists.
        fragment.binding.seriesGridView.requestFocus()
    }
}
