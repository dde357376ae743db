package com.welvania.iptv.ui.view.adult

import com.welvania.iptv.prefs.PrefHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The genre list brought back (AdultVodTouchListener): focus, selection and scroll go to the saved
 * genre position.
 */
class `AdultVodFragment$onViewCreated$4$1`(
    private val fragment: AdultVodFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when the fragment's view is gone.
        val genres = fragment.binding?.adultGenres ?: return
        // The position is stored as JSON text. An absent key makes PrefHelper.get throw.
        val position = PrefHelper.get<Int>(fragment.requireContext(), "lastAdultGenrePosition")
        genres.requestFocus()
        // setSelection places the item at once. smoothScrollToPosition then brings it into view.
        genres.setSelection(position)
        genres.smoothScrollToPosition(position)
    }
}
