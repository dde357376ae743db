package com.welvania.iptv.ui.view.tv

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by LanguageFocusListener: highlights the stored language. */
class `TvFragment$tvLanguageOnFocusChangeListener$1$1`(
    private val fragment: TvFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new handler is built for each launch, and the scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = TvLanguageFocusHandler(fragment).onFocusChange()
}

/** Launched by GenreFocusListener: highlights the stored genre. */
class `TvFragment$tvGenreOnFocusChangeListener$1$1`(
    private val fragment: TvFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new handler is built for each launch, and the scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = TvGenreFocusHandler(fragment).onFocusChange()
}

/** Launched by ChannelDaysFocusListener: the day list's selection follows the chosen day. */
class `TvFragment$tvChannelDaysListOnFocusChangeListener$1$1`(
    private val fragment: TvFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the fragment is used; the scope and the completion are ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.syncDaysListSelection()
}

/** Launched by GenreTouchListener: the focus goes to the genre list. */
class `TvFragment$openGenres$1`(
    private val fragment: TvFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.openGenres()
}

/** Launched by PanelFocusListener: the programme list scrolls to the programme airing now. */
class `TvFragment$onViewCreated$15$1`(
    private val fragment: TvFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the fragment to the top-level scrollToPendingDisplacement; the scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = scrollToPendingDisplacement(fragment)
}
